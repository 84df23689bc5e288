/*
 * Mirrors the second machine gun screen horizontally by rotating its main, content, counter and
 * banner views 180 degrees around the Y axis, then swaps the flip button for the unflip one.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity2;

public final class MachineGun2FlipClickListener implements android.view.View.OnClickListener {
    public final MachineGunActivity2 activity;

    public MachineGun2FlipClickListener(MachineGunActivity2 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mainLayout.setRotationY(180.0F);
        activity.contentLayout.setRotationY(180.0F);
        activity.bulletsCounter.setRotationY(180.0F);
        activity.bannerLayout.setRotationY(180.0F);
        // Hiding this button and showing the other keeps only one of the pair on screen.
        activity.flipButton1.setVisibility(View.GONE);
        activity.flipButton2.setVisibility(View.VISIBLE);
    }
}
