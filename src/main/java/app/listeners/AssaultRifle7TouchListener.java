/*
 * Fires shots on the seventh assault rifle screen from raw touch events when touch firing and
 * burst mode are both checked and bullets remain. No action is checked, so each MotionEvent passed
 * in, whether down, move or up, runs one full shot: sound, shake, the vibration, bullet, shell and
 * muzzle-flash helpers, the torch from flashOn and a white overlay. Delayed tasks hide the overlay
 * after 50 ms and, after 200 ms, hide fire_gif, play smoke and switch the torch off. It returns
 * false on every path and never consumes the event.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity7;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifle7TouchListener implements View.OnTouchListener {
    public final AssaultRifleActivity7 activity;

    public AssaultRifle7TouchListener(AssaultRifleActivity7 assaultRifleActivity7) {
        this.activity = assaultRifleActivity7;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AssaultRifleActivity7 assaultRifleActivity7 = this.activity;
        // An unchecked box or an empty magazine returns at once, with no toast or other feedback.
        if (!assaultRifleActivity7.touchCheckBox.isChecked() || !assaultRifleActivity7.burstCheckBox.isChecked() || assaultRifleActivity7.bulletCount == 0)
            return false;

        // One player per event: a moving finger can start many overlapping players, each released
        // by its own listener.
        MediaPlayer mediaPlayer = MediaPlayer.create(assaultRifleActivity7, R.raw.new_bushmaster_7);
        mediaPlayer.start();
        YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(assaultRifleActivity7.findViewById(R.id.gunImageA7));
        mediaPlayer.setOnCompletionListener(new AssaultRifle7TouchPlayerReleaseListener(mediaPlayer));

        AssaultRifleActivity7.updateVibrateSetting(assaultRifleActivity7);
        // Reached only with bulletCount non-zero, since the guard above returns on 0.
        AssaultRifleActivity7.consumeBullet(assaultRifleActivity7);
        AssaultRifleActivity7.spawnShellEffect(assaultRifleActivity7);

        assaultRifleActivity7.fire_gif.setVisibility(View.VISIBLE);
        AssaultRifleActivity7.randomizeMuzzleFlash(assaultRifleActivity7);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200L);
        alphaAnimation.setInterpolator(new LinearInterpolator());

        PackageManager packageManager = assaultRifleActivity7.getApplicationContext().getPackageManager();
        // The literal is the feature name held by PackageManager.FEATURE_CAMERA_FLASH; without it
        // only a dialog is shown and the shot goes on.
        if (!packageManager.hasSystemFeature("android.hardware.camera.flash")) {
            assaultRifleActivity7.showFlashUnavailableDialog();
        }

        assaultRifleActivity7.cameraManager = (CameraManager) assaultRifleActivity7.getSystemService(Context.CAMERA_SERVICE);

        try {
            // Takes the first camera id; with no camera listed, or on an access error, cameraId
            // keeps its earlier value.
            assaultRifleActivity7.cameraId = assaultRifleActivity7.cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // The torch follows flashOn, and the delayed reset below forces both back to off.
        assaultRifleActivity7.setTorch(assaultRifleActivity7.flashOn);

        // Hide the white flash overlay shortly after the shot
        assaultRifleActivity7.whiteLayout.setVisibility(View.VISIBLE);
        // The overlay hides itself on the UI thread after 50 ms, before the 200 ms reset.
        assaultRifleActivity7.whiteLayout.postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.whiteLayout.setVisibility(View.GONE);
            }
        }, 50L);

        // Reset the muzzle flash and the torch once the shot is over
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Runs 200 ms later on the looper of the thread that delivered the touch, where
                // the Handler was created.
                AssaultRifle7TouchListener assaultRifleTouchListener = AssaultRifle7TouchListener.this;
                assaultRifleTouchListener.activity.fire_gif.setVisibility(View.INVISIBLE);

                AssaultRifleActivity7.spawnSmokeEffect(assaultRifleTouchListener.activity);

                AssaultRifleActivity7 assaultRifleActivity7 = assaultRifleTouchListener.activity;
                // flashOn is cleared before the torch goes off, so a later shot lights the torch
                // only if flashOn is set true again.
                assaultRifleActivity7.flashOn = false;
                assaultRifleActivity7.setTorch(false);
            }
        }, 200L);
        // Returning false leaves the event unconsumed, so the view's own touch handling, including
        // click handling, still runs.
        return false;
    }
}
