/*
 * Mirrors the machine gun screen by rotating the parent, content, counter and banner layouts to
 * 180 degrees on Y. It then hides the first flip button and shows the second, which reverses the
 * flip.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity5;

public final class MachineGun5FlipToBackListener implements View.OnClickListener {

    public final MachineGunActivity5 activity;

    public MachineGun5FlipToBackListener(MachineGunActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.parentLayout.setRotationY(180);
        activity.contentLayout.setRotationY(180);
        activity.bulletsCounter.setRotationY(180);
        activity.bannerLayout.setRotationY(180);
        activity.flipButton1.setVisibility(View.GONE);
        activity.flipButton2.setVisibility(View.VISIBLE);
    }
}
