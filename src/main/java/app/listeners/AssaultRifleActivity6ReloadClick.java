/*
 * Refills the sixth rifle when the reload button in its dialog is tapped. It plays a reload sound,
 * makes all ten bullet icons visible again, sets the count back to 40 and closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity6;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifleActivity6ReloadClick implements View.OnClickListener {
    public final AssaultRifleActivity6 activity;
    /**
     * The dialog that holds the reload button; it is cancelled at the end of each reload.
     */
    public final AlertDialog dialog;

    public AssaultRifleActivity6ReloadClick( AssaultRifleActivity6 activity,  AlertDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Context appContext = activity.getApplicationContext();
        MediaPlayer reloadSound = MediaPlayer.create(appContext, R.raw.reload_sound);
        // The method reference releases the player once its sound completes, because nothing else
        // keeps a handle to it.
        reloadSound.setOnCompletionListener(MediaPlayer::release);
        reloadSound.start();
        activity.bullet1.setVisibility(View.VISIBLE);
        activity.bullet2.setVisibility(View.VISIBLE);
        activity.bullet3.setVisibility(View.VISIBLE);
        activity.bullet4.setVisibility(View.VISIBLE);
        activity.bullet5.setVisibility(View.VISIBLE);
        activity.bullet6.setVisibility(View.VISIBLE);
        activity.bullet7.setVisibility(View.VISIBLE);
        activity.bullet8.setVisibility(View.VISIBLE);
        activity.bullet9.setVisibility(View.VISIBLE);
        activity.bullet10.setVisibility(View.VISIBLE);
        // Resets to a full magazine; with 40, the counter text reads 40/40.
        activity.bulletCount = 40;
        // writes the count followed by "/40", as every shot does, into the counter
        activity.bulletsCounter.setText(activity.bulletCount + "/40");
        dialog.cancel();
    }
}
