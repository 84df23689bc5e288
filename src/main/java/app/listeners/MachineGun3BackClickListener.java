/*
 * Undoes the flip on the third machine gun screen when clicked. It turns four of the activity's
 * views back to 0 degrees about the Y axis, then hides the second flip button and shows the first.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity3;

public final class MachineGun3BackClickListener implements View.OnClickListener {
    public final MachineGunActivity3 activity;

    public MachineGun3BackClickListener(MachineGunActivity3 machineGunActivity3) {
        this.activity = machineGunActivity3;
    }

    @Override
    public final void onClick(View view) {
        MachineGunActivity3 machineGunActivity3 = this.activity;
        // A rotation of 0 cancels a 180 degree mirror; each of the four views is reset separately.
        machineGunActivity3.mainLayout.setRotationY(0.0f);
        machineGunActivity3.contentLayout.setRotationY(0.0f);
        machineGunActivity3.bulletsCounter.setRotationY(0.0f);
        machineGunActivity3.bannerLayout.setRotationY(0.0f);
        // This toggles which flip button is shown.
        machineGunActivity3.flipButton2.setVisibility(View.GONE);
        machineGunActivity3.flipButton1.setVisibility(View.VISIBLE);
    }
}
