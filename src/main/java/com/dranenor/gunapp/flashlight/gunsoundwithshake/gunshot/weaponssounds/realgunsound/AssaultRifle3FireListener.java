/*
 * Handles one shake-triggered shot on the third assault rifle screen. While shake firing is on and
 * bullets remain, it plays a one-shot sound, shakes the gun image, applies the checkbox settings,
 * consumes a bullet, shows shell and muzzle-flash images, sets the torch from flashEnabled and
 * whitens the screen. Two delayed tasks then undo the effects: the white layer hides after 50 ms,
 * and after 200 ms the muzzle flash hides, smoke shows, flashEnabled is cleared and the torch
 * turns off. All of this state lives in the activity's public fields, which this listener reads
 * and writes directly.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class AssaultRifle3FireListener implements ShakeDetector.ShakeListener {

    public final AssaultRifleActivity3 activity;

    public AssaultRifle3FireListener(AssaultRifleActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onShake() {
        // With either guard failing, the shot does nothing at all: no sound, no bullet change and
        // no torch use.
        if (!activity.shakeCheckBox.isChecked() || activity.bulletCount == 0) return;

        // Play gun firing sound
        MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.new_aac_badger);
        YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageA3));

        mediaPlayer.start();
        // The listener releases this same player, so each shot owns a fresh player only for the
        // length of its sound.
        mediaPlayer.setOnCompletionListener(new AssaultRifle3ReleaseListener(mediaPlayer));

        // Apply checkbox related settings
        AssaultRifleActivity3.applyCheckboxSettings(activity);

        // Reduce bullet count and trigger visual effects
        AssaultRifleActivity3.consumeBullet(activity);
        AssaultRifleActivity3.showShellEffect(activity);
        activity.fireGifImage.setVisibility(View.VISIBLE);
        AssaultRifleActivity3.setRandomFireImage(activity);

        // Fade-out animation
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(200);
        fadeOut.setInterpolator(new LinearInterpolator());

        // Check if flashlight hardware exists
        if (!activity.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            // Only a dialog is shown when the device has no camera flash; the rest of the shot
            // still runs, including the torch calls.
            activity.showFlashUnavailableDialog();
        }

        // Get camera and setup flash
        activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Takes the first camera id; with no camera listed, or on an access error, cameraId
            // keeps its earlier value.
            activity.cameraId = activity.cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // Enable flashlight if user enabled it
        activity.setTorch(activity.flashEnabled);

        // Flash white screen briefly
        activity.whiteLayout.setVisibility(View.VISIBLE);
        activity.whiteLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.whiteLayout.setVisibility(View.GONE);
            }
        }, 50);

        // Reset UI after firing effects shown
        Handler resetHandler = new Handler();
        // Both delayed tasks run on the main thread's queue, so the 50 ms white-screen task always
        // finishes before this 200 ms reset.
        resetHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.fireGifImage.setVisibility(View.INVISIBLE);
                AssaultRifleActivity3.showSmokeEffect(activity);
                // Because the flag is cleared here, a later shot passes false to setTorch unless
                // something sets flashEnabled to true again.
                activity.flashEnabled = false;
                activity.setTorch(false);
            }
        }, 200);
    }
}
