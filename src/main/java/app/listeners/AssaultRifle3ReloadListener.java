/*
 * Handles the reload button in the rifle screen's dialog. It plays the reload sound, shows all ten
 * bullet images again, resets the activity's bullet count and counter label, and closes the
 * dialog.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity3;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifle3ReloadListener implements View.OnClickListener {

    /**
     * The activity whose bullet views and count are overwritten, and the dialog that holds the
     * reload button.
     */
    public final AssaultRifleActivity3 activity;
    public final android.app.AlertDialog dialog;

    public AssaultRifle3ReloadListener(AssaultRifleActivity3 activity, android.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The reload player releases itself once the sound has played.
        MediaPlayer reloadSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.reload_sound);
        reloadSound.setOnCompletionListener(MediaPlayer::release);
        reloadSound.start();
        // All ten images are set visible no matter how many were hidden before, so the row is full
        // again after any number of shots.
        activity.bulletView1.setVisibility(View.VISIBLE);
        activity.bulletView2.setVisibility(View.VISIBLE);
        activity.bulletView3.setVisibility(View.VISIBLE);
        activity.bulletView4.setVisibility(View.VISIBLE);
        activity.bulletView5.setVisibility(View.VISIBLE);
        activity.bulletView6.setVisibility(View.VISIBLE);
        activity.bulletView7.setVisibility(View.VISIBLE);
        activity.bulletView8.setVisibility(View.VISIBLE);
        activity.bulletView9.setVisibility(View.VISIBLE);
        activity.bulletView10.setVisibility(View.VISIBLE);
        // The count is set to 40 and the label shows it over "/40", as every shot does, so the
        // text reads "40/40" after reload.
        activity.bulletCount = 40;
        activity.bulletsCounter.setText(activity.bulletCount + "/40");
        // The dialog is cancelled last, after the count and label are updated, so it closes only
        // once the reload has taken effect.
        dialog.cancel();
    }
}
