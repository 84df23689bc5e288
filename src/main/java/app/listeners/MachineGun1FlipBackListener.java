/*
 * Mirrors the machine gun 1 screen by setting its main, controls, bullet counter and banner views
 * to 180 degrees about the vertical axis, then hides the first flip button and shows the second.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity1;

public final class MachineGun1FlipBackListener implements View.OnClickListener {
    public final MachineGunActivity1 activity;

    public MachineGun1FlipBackListener(MachineGunActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The rotation is set, not added, so repeated clicks leave each view at 180 degrees.
        activity.mainLayout.setRotationY(180.0F);
        activity.controlsLayout.setRotationY(180.0F);
        activity.bulletsCounter.setRotationY(180.0F);
        activity.bannerLayout.setRotationY(180.0F);
        activity.flipButton1.setVisibility(View.GONE);
        activity.flipButton2.setVisibility(View.VISIBLE);
    }
}
