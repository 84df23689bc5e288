/*
 * Reloads the second assault rifle screen from a button click. It plays the reload sound, makes
 * all ten bullet icons visible, sets bulletCount to 40, writes it to the counter label and finally
 * cancels the dialog passed in at construction. The dialog is closed only after the count and
 * label are updated.
 */
package app.listeners;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity2;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifle2ReloadClickListener implements View.OnClickListener {
    public final AssaultRifleActivity2 activity;
    /**
     * Dialog that is cancelled at the end of every click; this listener never shows it itself.
     */
    public final AlertDialog dialog;

    public AssaultRifle2ReloadClickListener(AssaultRifleActivity2 assaultRifleActivity2, AlertDialog alertDialog) {
        this.activity = assaultRifleActivity2;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AssaultRifleActivity2 assaultRifleActivity2 = this.activity;
        // The reload player releases itself once the sound has played.
        MediaPlayer reloadSound = MediaPlayer.create(assaultRifleActivity2.getApplicationContext(), R.raw.reload_sound);
        // MediaPlayer::release frees the player handed to the callback, which here is reloadSound
        // itself.
        reloadSound.setOnCompletionListener(MediaPlayer::release);
        reloadSound.start();
        // Each icon is set visible whatever its current state, so a reload from any count restores
        // the full row.
        assaultRifleActivity2.verticalBullet1.setVisibility(View.VISIBLE);
        assaultRifleActivity2.verticalBullet2.setVisibility(View.VISIBLE);
        assaultRifleActivity2.verticalBullet3.setVisibility(View.VISIBLE);
        assaultRifleActivity2.verticalBullet4.setVisibility(View.VISIBLE);
        assaultRifleActivity2.verticalBullet5.setVisibility(View.VISIBLE);
        assaultRifleActivity2.verticalBullet6.setVisibility(View.VISIBLE);
        assaultRifleActivity2.verticalBullet7.setVisibility(View.VISIBLE);
        assaultRifleActivity2.verticalBullet8.setVisibility(View.VISIBLE);
        assaultRifleActivity2.verticalBullet9.setVisibility(View.VISIBLE);
        assaultRifleActivity2.verticalBullet10.setVisibility(View.VISIBLE);
        // The count becomes 40 with all ten icons shown.
        assaultRifleActivity2.bulletCount = 40;
        // Writes the count against the magazine of 40, as every shot does, for example "40/40".
        assaultRifleActivity2.bulletsCounter.setText(assaultRifleActivity2.bulletCount + "/40");
        this.dialog.cancel();
    }
}
