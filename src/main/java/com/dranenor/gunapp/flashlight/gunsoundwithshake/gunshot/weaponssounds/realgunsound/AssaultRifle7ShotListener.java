/*
 * Fires one shot on an AssaultRifleActivity7 for every shake the detector reports: sound, a 200 ms
 * shake of the gun image, the activity's shot helpers, the fire_gif view, a white overlay and a
 * torch pulse. State is kept on the activity (shakeCheckBox, bulletCount, flashOn, cameraManager,
 * cameraId, whiteLayout, fire_gif); the listener stores only a reference to it. After 50 ms the
 * overlay is hidden, and after 200 ms fire_gif is hidden and smoke is spawned.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.content.Context;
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

public final class AssaultRifle7ShotListener implements ShakeDetector.ShakeListener {
    /**
     * Target activity, used by onShake and by both runnables it posts.
     */
    public final AssaultRifleActivity7 activity;

    public AssaultRifle7ShotListener(AssaultRifleActivity7 assaultRifleActivity7) {
        this.activity = assaultRifleActivity7;
    }

    @Override
    public final void onShake() {
        AssaultRifleActivity7 assaultRifleActivity7 = this.activity;
        // Nothing runs when the box is unchecked or bulletCount is exactly zero, so there is no
        // sound, animation or flash.
        if (!assaultRifleActivity7.shakeCheckBox.isChecked() || assaultRifleActivity7.bulletCount == 0) {
            return;
        }
        // One player per shot; overlapping shakes each get their own player and release it
        // separately.
        MediaPlayer mediaPlayer = MediaPlayer.create(assaultRifleActivity7, R.raw.new_bushmaster_7);
        YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(assaultRifleActivity7.findViewById(R.id.gunImageA7));
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new AssaultRifle7ShotListener.ReleaseOnCompletion(mediaPlayer));
        // The activity's static helpers run in this order before fire_gif is made visible (0 is
        // View.VISIBLE).
        AssaultRifleActivity7.updateVibrateSetting(assaultRifleActivity7);
        AssaultRifleActivity7.consumeBullet(assaultRifleActivity7);
        AssaultRifleActivity7.spawnShellEffect(assaultRifleActivity7);
        assaultRifleActivity7.fire_gif.setVisibility(0);
        AssaultRifleActivity7.randomizeMuzzleFlash(assaultRifleActivity7);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        // Without a flash unit the dialog is shown, yet control continues to the camera and torch
        // steps.
        if (!assaultRifleActivity7.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
            assaultRifleActivity7.showFlashUnavailableDialog();
        }
        assaultRifleActivity7.cameraManager = (CameraManager) assaultRifleActivity7.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Takes the first camera id; an access error or empty list prints the trace and keeps
            // the earlier cameraId.
            assaultRifleActivity7.cameraId = assaultRifleActivity7.cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // The torch follows flashOn, which the 200 ms task resets to false.
        assaultRifleActivity7.setTorch(assaultRifleActivity7.flashOn);
        // Briefly show the white overlay as a muzzle flash
        assaultRifleActivity7.whiteLayout.setVisibility(View.VISIBLE);
        // The overlay is set to 8 (View.GONE) 50 ms after it was shown.
        assaultRifleActivity7.whiteLayout.postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.whiteLayout.setVisibility(8);
            }
        }, 50);
        // new Handler() posts to the calling thread's Looper; 200 ms later fire_gif becomes 4
        // (View.INVISIBLE).
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.fire_gif.setVisibility(4);
                AssaultRifleActivity7.spawnSmokeEffect(activity);
                activity.flashOn = false;
                activity.setTorch(false);
            }
        }, 200);
    }

    /**
     * Frees the player it wraps once that player's sound has finished.
     */
    public static class ReleaseOnCompletion implements MediaPlayer.OnCompletionListener {
        public final MediaPlayer mediaPlayer;

        public ReleaseOnCompletion(MediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            this.mediaPlayer.release();
        }
    }
}
