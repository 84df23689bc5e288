package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGun2ShotListener;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity2;

/**
 * Burst fire for MachineGunActivity2: while touch and burst are checked and rounds remain, every
 * touch event fires a shot, as on the other machine guns.
 */
public final class MachineGun2TouchListener implements View.OnTouchListener {
    public final MachineGunActivity2 activity;

    public MachineGun2TouchListener(MachineGunActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Unlike the click path, this also needs the burst box. With burst off, a touch does
        // nothing here and only the click listener decides whether to fire.
        if (activity.touchCheckBox.isChecked() && activity.burstCheckBox.isChecked() && activity.bulletCount != 0) {
            new MachineGun2ShotListener(activity).fire();
        }
        // Not consumed, so the tap still reaches the click listener.
        return false;
    }
}
