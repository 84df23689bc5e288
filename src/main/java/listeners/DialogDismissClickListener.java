/*
 * Serves one AssaultRifleActivity5 screen and one dialog, and writes the screen's public bullet
 * fields directly. The icons, the count and the counter text are reset together before the dialog
 * is closed.
 */
package listeners;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity5;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

/**
 * The reload button of AssaultRifleActivity5's empty-magazine dialog: plays the reload sound,
 * refills the magazine to 40 with all ten bullet icons shown, then closes the dialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final AssaultRifleActivity5 activity;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AssaultRifleActivity5 activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Each click makes a new player, which releases itself when the sound ends, so repeated
        // reloads do not keep players alive.
        MediaPlayer reloadSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.reload_sound);
        reloadSound.setOnCompletionListener(MediaPlayer::release);
        reloadSound.start();
        // All ten icons come back, whichever ones the shots hid.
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
        // Set before the text, which is built from it as "40/40".
        activity.bulletCount = 40;
        activity.bulletsCounter.setText(activity.bulletCount + "/40");
        // cancel closes the dialog only after the screen has been refilled.
        dialog.cancel();
    }
}
