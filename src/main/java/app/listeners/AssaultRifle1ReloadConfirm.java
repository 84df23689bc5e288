/*
 * Confirms a reload from a dialog. It plays a reload sound, shows all ten bullet indicator views,
 * refills bulletsLeft to 40 with the counter text to match, and then cancels the dialog. The
 * refill lets AssaultRifle1FireTouch fire again, since that listener does nothing while
 * bulletsLeft is zero.
 */
package app.listeners;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity1;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

// Click listener for reload confirmation
public final class AssaultRifle1ReloadConfirm implements View.OnClickListener {

    public final AssaultRifleActivity1 activity;
    public final AlertDialog dialog;

    /**
     * Both references are kept for the one onClick call, and the dialog passed here is the one
     * closed after the reload.
     */
    public AssaultRifle1ReloadConfirm(AssaultRifleActivity1 activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AssaultRifleActivity1 activity = this.activity;

        // Play reload sound
        MediaPlayer reloadSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.reload_sound);
        // The player releases itself when playback completes. The listener is set before start so
        // no completion is missed, and each confirm creates a new player.
        reloadSound.setOnCompletionListener(MediaPlayer::release);
        reloadSound.start();

        // Make all bullet indicators visible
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

        // Reset bullet count
        activity.bulletsLeft = 40;
        // The counter shows the new bulletsLeft against the magazine of 40, as every shot does.
        activity.bulletsCounter.setText(activity.bulletsLeft + "/40");

        // Close dialog
        dialog.cancel();
    }
}
