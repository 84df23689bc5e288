/*
 * Undoes the horizontal flip of the MachineGunActivity4 screen. It sets the Y rotation of four
 * views back to zero and shows flipButton1 again in place of flipButton2.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity4;

public final class MachineGun4FlipBackListener implements View.OnClickListener {
    public final MachineGunActivity4 activity;

    public MachineGun4FlipBackListener(MachineGunActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mainLayout.setRotationY(0.0f);
        activity.llLayout.setRotationY(0.0f);
        activity.bulletsCounter.setRotationY(0.0f);
        activity.bannerLayout.setRotationY(0.0f);
        // Swapping the buttons back means the next press goes to the flip listener, which mirrors
        // the views again.
        activity.flipButton2.setVisibility(View.GONE);
        activity.flipButton1.setVisibility(View.VISIBLE);


    }
}
