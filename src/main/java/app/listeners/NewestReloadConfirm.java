/*
 * Confirms a reload from a dialog. It plays a reload sound, shows all ten bullet indicator views,
 * resets bulletsLeft to 10 with the counter text to match, and then cancels the dialog. Unlike the
 * rifle and machine gun reloads, this magazine holds 10, one round for each indicator view.
 */
package app.listeners;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MainActivityNewest;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

// Click listener for reload confirmation
public final class NewestReloadConfirm implements View.OnClickListener {

    public final MainActivityNewest activity;
    public final AlertDialog dialog;

    /**
     * Both references are kept for the one onClick call, and the dialog passed here is the one
     * closed after the reload.
     */
    public NewestReloadConfirm(MainActivityNewest activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MainActivityNewest activity = this.activity;

        // Play reload sound
        MediaPlayer reloadSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.reload_sound);
        // The player releases itself when playback completes. The listener is set before start so
        // no completion is missed, and each confirm creates a new player.
        reloadSound.setOnCompletionListener(MediaPlayer::release);
        reloadSound.start();

        // Make all bullet indicators visible
        activity.verticalBulletView1.setVisibility(View.VISIBLE);
        activity.verticalBulletView2.setVisibility(View.VISIBLE);
        activity.verticalBulletView3.setVisibility(View.VISIBLE);
        activity.verticalBulletView4.setVisibility(View.VISIBLE);
        activity.verticalBulletView5.setVisibility(View.VISIBLE);
        activity.verticalBulletView6.setVisibility(View.VISIBLE);
        activity.verticalBulletView7.setVisibility(View.VISIBLE);
        activity.verticalBulletView8.setVisibility(View.VISIBLE);
        activity.verticalBulletView9.setVisibility(View.VISIBLE);
        activity.verticalBulletView10.setVisibility(View.VISIBLE);

        // Reset bullet count
        activity.bulletsLeft = 10;
        // The counter text is built from the new bulletsLeft value followed by the "/10"
        // suffix and written into bulletsCounterView.
        activity.bulletsCounterView.setText(activity.bulletsLeft + "/10");

        // Close dialog
        dialog.cancel();
    }
}
