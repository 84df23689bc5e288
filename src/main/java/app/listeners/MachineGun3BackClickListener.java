package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity3;

/**
 * Restores the unmirrored layout by setting every rotated view back to 0 degrees.
 */
public final class MachineGun3BackClickListener implements View.OnClickListener {
    public final MachineGunActivity3 activity;

    public MachineGun3BackClickListener(MachineGunActivity3 machineGunActivity3) {
        this.activity = machineGunActivity3;
    }

    @Override
    public final void onClick(View view) {
        MachineGunActivity3 machineGunActivity3 = this.activity;
        machineGunActivity3.relativeLayout.setRotationY(0.0f);
        machineGunActivity3.linearLayout.setRotationY(0.0f);
        machineGunActivity3.bulletCountTextView.setRotationY(0.0f);
        machineGunActivity3.bannerAdContainer.setRotationY(0.0f);
        // 8 is GONE and 0 is VISIBLE. This toggles which flip button is shown.
        machineGunActivity3.backToBack.setVisibility(8);
        machineGunActivity3.backToBack1.setVisibility(0);
    }
}
