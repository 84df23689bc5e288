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
 * Fires assault rifle 1 on a shake: sound, shake animation, one bullet used, muzzle flash, torch
 * and white-screen flash.
 */
public final class AssaultRifle1FireListener implements ShakeDetector.ShakeListener {

    public final AssaultRifleActivity1 activity;

    public AssaultRifle1FireListener(AssaultRifleActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onShake() {
        // Nothing happens unless shake-to-fire is checked and there is ammo left, so an empty
        // magazine stays at 0.
        if (!activity.shakeCheckBox.isChecked() || activity.bulletsLeft == 0) return;

        MediaPlayer fireSound = MediaPlayer.create(activity, R.raw.new_barrett_rec7_di);
        YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageA1));

        // A completion listener is attached so the player is released once playback ends, which
        // avoids leaking one player per shot.
        fireSound.start();

        // Release resources after playback completes
        fireSound.setOnCompletionListener(new AssaultRifle1ReleaseListener(fireSound));

        // Apply checkbox settings
        AssaultRifleActivity1.applyCheckBoxSettings(activity);

        AssaultRifleActivity1.decrementBullets(activity);
        AssaultRifleActivity1.spawnShellEffect(activity);

        // Show gun fire muzzle flash
        activity.fireGifImage.setVisibility(View.VISIBLE);
        AssaultRifleActivity1.randomizeFireFrame(activity);

        // Fade-out animation
        Animation flashAnim = new AlphaAnimation(1.0f, 0.0f);
        flashAnim.setDuration(200);
        flashAnim.setInterpolator(new LinearInterpolator());

        // Check if torch is supported
        if (!activity.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            activity.showFlashUnavailableDialog();
        }

        // Get torch camera ID
        activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Takes the first camera id; with no camera listed, or on an access error, cameraId
            // keeps its earlier value.
            activity.cameraId = activity.cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // Turn torch on if flash mode is enabled
        activity.setTorch(activity.flashOn);

        // Flash white screen briefly
        activity.whiteLayout.setVisibility(View.VISIBLE);
        activity.whiteLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.whiteLayout.setVisibility(View.GONE);
            }
        }, 50);

        // Hide muzzle flash and turn off torch after short delay
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.fireGifImage.setVisibility(View.INVISIBLE);
                AssaultRifleActivity1.spawnSmokeEffect(activity);
                // flashOn is cleared, so the torch only comes on for a single shot until something
                // sets it again.
                activity.flashOn = false;
                activity.setTorch(false);
            }
        }, 200);
    }
}
