/*
 * Undoes the mirroring on the second machine gun screen by setting the same four views' Y rotation
 * back to 0, then restores the flip button in place of the unflip one.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity2;

public final class MachineGun2UnflipClickListener implements android.view.View.OnClickListener {
    public final MachineGunActivity2 activity;

    public MachineGun2UnflipClickListener(MachineGunActivity2 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Rotation is set to a fixed value rather than toggled, so repeated taps leave the views
        // unmirrored.
        activity.mainLayout.setRotationY(0.0F);
        activity.contentLayout.setRotationY(0.0F);
        activity.bulletsCounter.setRotationY(0.0F);
        activity.bannerLayout.setRotationY(0.0F);
        activity.flipButton2.setVisibility(View.GONE);
        activity.flipButton1.setVisibility(View.VISIBLE);

    }
}
