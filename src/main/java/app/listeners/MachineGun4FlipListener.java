/*
 * Mirrors the MachineGunActivity4 screen horizontally by rotating four views 180 degrees about
 * their Y axis. It then swaps the visible flip button.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity4;

public final class MachineGun4FlipListener implements View.OnClickListener {
    public final MachineGunActivity4 activity;

    public MachineGun4FlipListener(MachineGunActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mainLayout.setRotationY(180.0f);
        activity.llLayout.setRotationY(180.0f);
        activity.bulletsCounter.setRotationY(180.0f);
        activity.bannerLayout.setRotationY(180.0f);
        // Showing flipButton2 in place of flipButton1 routes the next press to the flip-back
        // listener.
        activity.flipButton1.setVisibility(View.GONE);
        activity.flipButton2.setVisibility(View.VISIBLE);
    }
}
