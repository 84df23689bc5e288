/*
 * Undoes the back flip for machine gun 1 by putting the same four views back to 0 degrees about
 * the vertical axis and swapping the flip buttons, so the second is hidden and the first shown.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity1;

public final class MachineGun1FlipFrontListener implements View.OnClickListener {
    public final MachineGunActivity1 activity;

    public MachineGun1FlipFrontListener(MachineGunActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mainLayout.setRotationY(0.0F);
        activity.controlsLayout.setRotationY(0.0F);
        activity.bulletsCounter.setRotationY(0.0F);
        activity.bannerLayout.setRotationY(0.0F);
        activity.flipButton2.setVisibility(View.GONE);
        activity.flipButton1.setVisibility(View.VISIBLE);
    }
}
