/*
 * Reloads the seventh assault rifle screen from a button click. It plays the reload sound, makes
 * all ten bullet icons visible, sets bulletCount to 40, writes it to the counter label and finally
 * cancels the dialog passed in at construction. The dialog is closed only after the count and
 * label are updated.
 */
package app.listeners;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity7;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifle7ReloadClickListener implements View.OnClickListener {
    public final AssaultRifleActivity7 activity;
    /**
     * Dialog that is cancelled at the end of every click; this listener never shows it itself.
     */
    public final AlertDialog dialog;

    public AssaultRifle7ReloadClickListener(AssaultRifleActivity7 assaultRifleActivity7, AlertDialog alertDialog) {
        this.activity = assaultRifleActivity7;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AssaultRifleActivity7 assaultRifleActivity7 = this.activity;
        // The reload player releases itself once the sound has played.
        MediaPlayer reloadSound = MediaPlayer.create(assaultRifleActivity7.getApplicationContext(), R.raw.reload_sound);
        // MediaPlayer::release frees the player handed to the callback, which here is reloadSound
        // itself.
        reloadSound.setOnCompletionListener(MediaPlayer::release);
        reloadSound.start();
        // Each icon is set visible whatever its current state, so a reload from any count restores
        // the full row.
        assaultRifleActivity7.verticalBullet1.setVisibility(View.VISIBLE);
        assaultRifleActivity7.verticalBullet2.setVisibility(View.VISIBLE);
        assaultRifleActivity7.verticalBullet3.setVisibility(View.VISIBLE);
        assaultRifleActivity7.verticalBullet4.setVisibility(View.VISIBLE);
        assaultRifleActivity7.verticalBullet5.setVisibility(View.VISIBLE);
        assaultRifleActivity7.verticalBullet6.setVisibility(View.VISIBLE);
        assaultRifleActivity7.verticalBullet7.setVisibility(View.VISIBLE);
        assaultRifleActivity7.verticalBullet8.setVisibility(View.VISIBLE);
        assaultRifleActivity7.verticalBullet9.setVisibility(View.VISIBLE);
        assaultRifleActivity7.verticalBullet10.setVisibility(View.VISIBLE);
        // The count is set to 40 with all ten icons shown.
        assaultRifleActivity7.bulletCount = 40;
        // Appends the count and "/40", as every shot does, and writes it to the label: "40/40".
        assaultRifleActivity7.bulletsCounter.setText(assaultRifleActivity7.bulletCount + "/40");
        this.dialog.cancel();
    }
}
