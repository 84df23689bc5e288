/*
 * Handles the reload button in the rifle dialog. It plays the reload sound, shows the ten vertical
 * bullet images, restores the shared bullet count and its label, and then dismisses the dialog.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity4;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifle4ReloadListener implements View.OnClickListener {

    /**
     * The activity whose bullet views, count and label are reset, and the dialog that this button
     * closes.
     */
    public final AssaultRifleActivity4 activity;
    public final android.app.AlertDialog dialog;

    public AssaultRifle4ReloadListener(AssaultRifleActivity4 activity, android.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The reload player releases itself once the sound has played.
        MediaPlayer reloadSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.reload_sound);
        reloadSound.setOnCompletionListener(MediaPlayer::release);
        reloadSound.start();
        // Every one of the ten images is made visible, whatever state each was in, so a partly or
        // fully emptied row shows full again.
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
        // The count is set to 40 and the label shows it over "/40", as every shot does, so the
        // text reads "40/40" after reload.
        activity.bulletCount = 40;
        activity.bulletsCounter.setText(activity.bulletCount + "/40");
        // The cancel comes after the count and label update, so the dialog goes away only once the
        // reload is applied.
        dialog.cancel();
    }
}
