/*
 * Handles the reload button in the machine gun dialog. It plays the reload sound, shows all ten
 * bullet images, sets the shared count and counter label back to full, and cancels the dialog.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity5;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class MachineGun5ReloadListener implements View.OnClickListener {

    /**
     * The activity whose bullet images, count and label are reset, and the dialog holding the
     * reload button.
     */
    public final MachineGunActivity5 activity;
    public final android.app.AlertDialog dialog;

    public MachineGun5ReloadListener(MachineGunActivity5 activity, android.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The reload player releases itself once the sound has played.
        MediaPlayer reloadSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.reload_sound);
        reloadSound.setOnCompletionListener(MediaPlayer::release);
        reloadSound.start();
        // All ten images are set visible regardless of their previous state, so the row reads as
        // full again.
        activity.bulletImage1.setVisibility(View.VISIBLE);
        activity.bulletImage2.setVisibility(View.VISIBLE);
        activity.bulletImage3.setVisibility(View.VISIBLE);
        activity.bulletImage4.setVisibility(View.VISIBLE);
        activity.bulletImage5.setVisibility(View.VISIBLE);
        activity.bulletImage6.setVisibility(View.VISIBLE);
        activity.bulletImage7.setVisibility(View.VISIBLE);
        activity.bulletImage8.setVisibility(View.VISIBLE);
        activity.bulletImage9.setVisibility(View.VISIBLE);
        activity.bulletImage10.setVisibility(View.VISIBLE);
        // The count is set to 40 and the label shows it over "/40", as every shot does.
        activity.bulletCount = 40;
        activity.bulletsCounter.setText(activity.bulletCount + "/40");
        // The dialog closes only after the count and label are updated, so the reload has already
        // taken effect when it is gone.
        dialog.cancel();
    }
}
