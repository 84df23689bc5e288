/*
 * Refills machine gun 1 from a reload dialog. It plays the reload sound, shows all ten vertical
 * bullet views, sets bulletCount to 40, writes the counter text and finally cancels the dialog
 * given to the constructor.
 */
package app.listeners;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity1;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class MachineGun1ReloadListener implements View.OnClickListener {
    public final MachineGunActivity1 activity;
    public final AlertDialog dialog;

    public MachineGun1ReloadListener(MachineGunActivity1 activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The reload player releases itself once the sound has played.
        MediaPlayer reloadSound = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.reload_sound);
        // The method reference receives the finished player as its argument, which is reloadSound
        // itself, so no field needs to keep hold of it.
        reloadSound.setOnCompletionListener(MediaPlayer::release);
        reloadSound.start();

        // All ten bullet views are made visible whatever the count was before, matching the full
        // count set below.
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

        // Reload always resets to the fixed value 40, so the counter then reads 40/40 even if
        // bullets were left.
        activity.bulletCount = 40;

        // Shows "<count>/40" in the bullets counter
        activity.bulletsCounter.setText(activity.bulletCount + "/40");
        // The dialog is cancelled only after the count and text are updated.
        this.dialog.cancel();
    }
}
