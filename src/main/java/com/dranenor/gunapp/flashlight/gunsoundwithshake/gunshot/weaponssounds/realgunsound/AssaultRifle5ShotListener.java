/*
 * Turns each reported shake into one shot on an AssaultRifleActivity5: sound, a 200 ms shake of
 * the gun image, the activity's shot helpers, the fire image, a white overlay and a flashlight
 * pulse. The listener holds only the activity reference; shakeCheckBox, bulletCount, flashEnabled,
 * cameraId and the views all belong to the activity. Two delayed tasks finish the shot: at 50 ms
 * the overlay is hidden, and at 200 ms the fire image is hidden, smoke is shown and the flashlight
 * is turned off.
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

public final class AssaultRifle5ShotListener implements ShakeDetector.ShakeListener {
    /**
     * Shared with the delayed tasks below, which read it through the listener instead of a
     * captured local.
     */
    public final AssaultRifleActivity5 activity;

    public AssaultRifle5ShotListener(AssaultRifleActivity5 assaultRifleActivity5) {
        this.activity = assaultRifleActivity5;
    }

    @Override
    public final void onShake() {
        AssaultRifleActivity5 assaultRifleActivity5 = this.activity;
        // An unchecked box or a count of exactly zero ends the call before any sound, animation or
        // camera work starts.
        if (!assaultRifleActivity5.shakeCheckBox.isChecked() || assaultRifleActivity5.bulletCount == 0) {
            return;
        }
        // Each shake builds its own player, so shots fired close together can sound at once.
        MediaPlayer mediaPlayer = MediaPlayer.create(assaultRifleActivity5, R.raw.new_am17);
        YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(assaultRifleActivity5.findViewById(R.id.gunImageA5));
        mediaPlayer.start();
        // Hands this player to a listener that releases it when playback finishes.
        mediaPlayer.setOnCompletionListener(new AssaultRifle5ShotListener.ReleaseOnCompletion(mediaPlayer));
        AssaultRifleActivity5.setupVibration(assaultRifleActivity5);
        AssaultRifleActivity5.consumeBullet(assaultRifleActivity5);
        AssaultRifleActivity5.showShellEjection(assaultRifleActivity5);
        assaultRifleActivity5.fireGifImage.setVisibility(0);
        AssaultRifleActivity5.showMuzzleFlash(assaultRifleActivity5);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        // A device with no flash unit gets the dialog, but the shot still continues through the
        // camera steps below.
        if (!assaultRifleActivity5.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
            assaultRifleActivity5.showFlashUnavailableDialog();
        }
        assaultRifleActivity5.cameraManager = (CameraManager) assaultRifleActivity5.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Uses the first camera id listed; a CameraAccessException or an empty list is printed
            // and leaves cameraId unchanged.
            assaultRifleActivity5.cameraId = assaultRifleActivity5.cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // The flashlight follows flashEnabled here, and the 200 ms task later forces it off.
        assaultRifleActivity5.setFlashlight(assaultRifleActivity5.flashEnabled);
        // Briefly show the white overlay as a muzzle flash
        assaultRifleActivity5.whiteLayout.setVisibility(View.VISIBLE);
        // 8 is View.GONE, so 50 ms after showing it the overlay no longer takes up layout space.
        assaultRifleActivity5.whiteLayout.postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.whiteLayout.setVisibility(8);
            }
        }, 50);
        // Runs on the Looper of the thread that called onShake; 4 is View.INVISIBLE, which keeps
        // the fire image's space.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.fireGifImage.setVisibility(4);
                AssaultRifleActivity5.showSmoke(activity);
                activity.flashEnabled = false;
                activity.setFlashlight(false);
            }
        }, 200);
    }

    /**
     * Completion callback that frees the MediaPlayer it was built with.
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
