package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGun2ShotListener;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity2;

/**
 * Tap fire for MachineGunActivity2, as on the other machine guns: one shot per tap while touch is
 * checked and rounds remain; otherwise the "Touch Disabled" toast.
 */
public final class MachineGun2ClickListener implements View.OnClickListener {
    public final MachineGunActivity2 activity;

    public MachineGun2ClickListener(MachineGunActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Either condition alone blocks the shot: an unchecked touch box or a bulletCount of
        // exactly zero ends in the toast, and no shot listener is created.
        if (!activity.touchCheckBox.isChecked() || activity.bulletCount == 0) {
            Toast.makeText(activity, "Touch Disabled", Toast.LENGTH_SHORT).show();
            return;
        }
        new MachineGun2ShotListener(activity).fire();
    }
}
