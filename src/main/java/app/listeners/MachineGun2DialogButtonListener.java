/*
 * Keeps the machine gun screen and the dialog whose button it serves, and writes the screen's
 * public bullet fields directly. The count, the counter text and the icons are all reset in one
 * click, before the dialog goes away.
 */
package app.listeners;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity2;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

/**
 * Reload button of MachineGunActivity2's dialog: plays the reload sound, shows the ten bullet
 * icons again, refills the magazine to 40 and closes the dialog.
 */
public final class MachineGun2DialogButtonListener implements View.OnClickListener {
    public final MachineGunActivity2 activity;
    public final AlertDialog dialog;

    public MachineGun2DialogButtonListener(MachineGunActivity2 activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each click makes a new player, which releases itself when the sound ends, so repeated
        // reloads do not keep players alive.
        MediaPlayer reloadSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.reload_sound);
        reloadSound.setOnCompletionListener(MediaPlayer::release);
        reloadSound.start();
        // All ten icons are made visible again, whichever ones the shots hid.
        for (View bullet : new View[] {activity.bulletImage1, activity.bulletImage2, activity.bulletImage3,
                activity.bulletImage4, activity.bulletImage5, activity.bulletImage6, activity.bulletImage7,
                activity.bulletImage8, activity.bulletImage9, activity.bulletImage10}) {
            bullet.setVisibility(View.VISIBLE);
        }
        // The count is set first because the counter text is built from it, giving "40/40".
        activity.bulletCount = 40;
        activity.bulletsCounter.setText(activity.bulletCount + "/40");
        dialog.cancel();
    }
}
