/*
 * Reloads the MachineGunActivity4 magazine from a dialog button. It plays a reload sound that
 * releases itself when done and makes the ten vertical bullet icons visible. It resets the bullet
 * count to 40, refreshes the counter text and cancels the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity4;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class MachineGun4ReloadDialogClickListener implements View.OnClickListener {
    public final MachineGunActivity4 activity;
    public final AlertDialog dialog;

    public MachineGun4ReloadDialogClickListener(MachineGunActivity4 activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MediaPlayer reloadSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.reload_sound);
        // Using MediaPlayer::release as the completion listener frees the reload sound after it
        // plays. It is attached before start.
        reloadSound.setOnCompletionListener(MediaPlayer::release);
        reloadSound.start();

        // Refill the magazine: show every bullet icon again
        activity.verticalBullet1.setVisibility(View.VISIBLE);
        activity.verticalBullet2.setVisibility(View.VISIBLE);
        activity.verticalBullet3.setVisibility(View.VISIBLE);
        activity.verticalBullet4.setVisibility(View.VISIBLE);
        activity.verticalBullet5.setVisibility(View.VISIBLE);
        activity.verticalBullet6.setVisibility(View.VISIBLE);
        activity.verticalBullet7.setVisibility(View.VISIBLE);
        activity.verticalBullet8.setVisibility(View.VISIBLE);
        activity.verticalBullet9.setVisibility(View.VISIBLE);
        activity.verticalBullet10.setVisibility(View.VISIBLE);

        // The label is built from the count just set, so it always reads "40/40" after a reload.
        activity.bulletCount = 40;
        activity.bulletsCounter.setText(activity.bulletCount + "/40");

        // The dialog is cancelled last, after the magazine state and icons have been refilled.
        dialog.cancel();
    }
}
