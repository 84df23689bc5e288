/*
 * Fires one assault rifle 5 shot for each touch event the view passes in, whatever its action,
 * while touch firing and burst mode are both checked and bulletCount is not 0. Each shot plays the
 * sound on a new MediaPlayer that AssaultRifle5TouchCompletionListener frees. It also shakes the
 * gun image, calls the activity's vibration, bullet, shell and muzzle-flash helpers, and pulses
 * the torch and a white overlay. Delayed callbacks clear the overlay after 50 ms, and after 200 ms
 * they hide the fire image, show smoke and set flashEnabled to false. The listener never consumes
 * the event.
 */
package app.listeners;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity5;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifle5TouchListener implements View.OnTouchListener {
    public final AssaultRifleActivity5 activity;

    public AssaultRifle5TouchListener(AssaultRifleActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        AssaultRifleActivity5 activity = this.activity;
        // All three checks must pass. If any fails, the event is ignored without a message, unlike
        // the click handler's toast.
        if (activity.touchCheckBox.isChecked() && activity.burstCheckBox.isChecked() && activity.bulletCount != 0) {
            final MediaPlayer[] mediaPlayer = new MediaPlayer[1];
            mediaPlayer[0] = MediaPlayer.create(activity, R.raw.new_am17);
            mediaPlayer[0].start();
            // Shake the gun image
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageA5));

            // Each touch gets its own player, so a run of touch events stacks sounds, and each one
            // is released when it finishes.
            mediaPlayer[0].setOnCompletionListener(new AssaultRifle5TouchCompletionListener(mediaPlayer[0]));

            AssaultRifleActivity5.setupVibration(activity);
            AssaultRifleActivity5.consumeBullet(activity);
            AssaultRifleActivity5.showShellEjection(activity);
            activity.fireGifImage.setVisibility(View.VISIBLE);

            AssaultRifleActivity5.showMuzzleFlash(activity);

            Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
            fadeOut.setDuration(200L);
            fadeOut.setInterpolator(new LinearInterpolator());

            // Without a camera flash the dialog is shown, but the shot carries on to the torch
            // call below.
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                activity.showFlashUnavailableDialog();
            }

            // The manager and first camera id are stored on the activity for each shot, before
            // setFlashlight runs.
            activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);

            try {
                // Takes the first camera id; with no camera listed, or on an access error, cameraId
                // keeps its earlier value.
                activity.cameraId = activity.cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            // Uses the current flashEnabled flag. The 200 ms callback clears it and calls
            // setFlashlight with false.
            activity.setFlashlight(activity.flashEnabled);

            // Show the white flash layout briefly
            activity.whiteLayout.setVisibility(View.VISIBLE);
            // The overlay is hidden 50 ms after it was made visible.
            activity.whiteLayout.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    activity.whiteLayout.setVisibility(View.GONE);
                }
            }, 50);

            (new Handler()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Runs 200 ms after the shot on the handler created on the touching thread,
                    // ending the fire image and the torch state.
                    activity.fireGifImage.setVisibility(View.INVISIBLE);
                    AssaultRifleActivity5.showSmoke(activity);
                    activity.flashEnabled = false;
                    activity.setFlashlight(activity.flashEnabled);
                }
            }, 200);
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs after each shot.
            return false;
        } else {
            return false;
        }
    }
}
