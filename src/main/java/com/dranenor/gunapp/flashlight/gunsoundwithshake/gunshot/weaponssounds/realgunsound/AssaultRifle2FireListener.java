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

/**
 * Fires assault rifle 2 on a shake; the steps match rifle 1 but use this activity's own fields.
 */
public final class AssaultRifle2FireListener implements ShakeDetector.ShakeListener {

    public final AssaultRifleActivity2 activity;

    public AssaultRifle2FireListener(AssaultRifleActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onShake() {
        // Do nothing if shake-to-fire is off or magazine is empty
        if (!activity.shakeCheckBox.isChecked() || activity.bulletCount == 0) return;

        // Play gun sound
        MediaPlayer soundPlayer = MediaPlayer.create(activity, R.raw.new_aek_971);
        YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageA2));

        soundPlayer.start();
        soundPlayer.setOnCompletionListener(new AssaultRifle2ReleaseListener(soundPlayer));

        // Apply settings, ammo and shell effect
        AssaultRifleActivity2.configureVibration(activity);
        AssaultRifleActivity2.consumeBullet(activity);
        AssaultRifleActivity2.showShellAnimation(activity);

        // Show fire animation
        activity.fireGifImage.setVisibility(View.VISIBLE);
        AssaultRifleActivity2.setRandomFireImage(activity);

        // Fade-out animation
        Animation flashAnim = new AlphaAnimation(1.0f, 0.0f);
        flashAnim.setDuration(200);
        flashAnim.setInterpolator(new LinearInterpolator());

        // Check if flashlight is supported
        if (!activity.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            // Show error if flash not available
            activity.showFlashUnavailableDialog();
        }

        // Get camera manager and camera ID
        activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Takes the first camera id; with no camera listed, or on an access error, cameraId
            // keeps its earlier value.
            activity.cameraId = activity.cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // Turn on flash if flash option is enabled
        activity.setTorch(activity.flashOn);

        // Flash white screen briefly
        activity.whiteLayout.setVisibility(View.VISIBLE);
        activity.whiteLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.whiteLayout.setVisibility(View.GONE);
            }
        }, 50);

        // Restore UI after short delay
        Handler restoreHandler = new Handler();
        restoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.fireGifImage.setVisibility(View.INVISIBLE);
                AssaultRifleActivity2.showSmokeAnimation(activity);
                // Clearing the flag means the torch lights only for the first shot after it was
                // set.
                activity.flashOn = false;
                activity.setTorch(false);
            }
        }, 200);
    }
}
