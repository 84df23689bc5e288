/*
 * Handles shake events for an AssaultRifleActivity6 by firing a single shot: sound, a 200 ms shake
 * of the gun image, the activity's shot helpers, the fireImage view, a white overlay and a torch
 * pulse. The only field here is the activity; shakeCheckBox, bulletCount, flashOn, cameraManager,
 * cameraId and whiteLayout all sit on it. Timing drives cleanup: the overlay is removed after 50
 * ms, and after 200 ms fireImage is hidden, smoke is spawned and flashOn is reset.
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

public final class AssaultRifle6ShotListener implements ShakeDetector.ShakeListener {
    /**
     * Set once by the constructor and read again by both delayed runnables.
     */
    public final AssaultRifleActivity6 activity;

    public AssaultRifle6ShotListener(AssaultRifleActivity6 assaultRifleActivity6) {
        this.activity = assaultRifleActivity6;
    }

    @Override
    public final void onShake() {
        AssaultRifleActivity6 assaultRifleActivity6 = this.activity;
        // A count of exactly zero blocks the shot; the check is skipped entirely while the box is
        // unchecked.
        if (!assaultRifleActivity6.shakeCheckBox.isChecked() || assaultRifleActivity6.bulletCount == 0) {
            return;
        }
        // A new player is created per shot, so repeated shakes don't cut off a sound still
        // playing.
        MediaPlayer mediaPlayer = MediaPlayer.create(assaultRifleActivity6, R.raw.new_barrett_rec7_di);
        YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(assaultRifleActivity6.findViewById(R.id.gunImageA6));
        mediaPlayer.start();

        // The completion listener releases this player, so each shot's player is freed once its
        // sound ends.
        mediaPlayer.setOnCompletionListener(new AssaultRifle6ShotListener.ReleaseOnCompletion(mediaPlayer));
        AssaultRifleActivity6.applyCheckBoxSettings(assaultRifleActivity6);
        AssaultRifleActivity6.consumeBullet(assaultRifleActivity6);
        AssaultRifleActivity6.spawnShellEffect(assaultRifleActivity6);
        // This activity names its fire view fireImage; 0 makes it visible before changeFireImage
        // runs.
        assaultRifleActivity6.fireImage.setVisibility(0);
        AssaultRifleActivity6.changeFireImage(assaultRifleActivity6);

        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        // The dialog does not stop the shot; camera lookup and setTorch still follow.
        if (!assaultRifleActivity6.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
            assaultRifleActivity6.showFlashUnavailableDialog();
        }

        assaultRifleActivity6.cameraManager = (CameraManager) assaultRifleActivity6.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Index 0 of the id list is used; on failure the stack trace is printed and the
            // previous cameraId stays.
            assaultRifleActivity6.cameraId = assaultRifleActivity6.cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // Here the torch state comes from flashOn, and that flag is cleared in the delayed
        // task below.
        assaultRifleActivity6.setTorch(assaultRifleActivity6.flashOn);
        // Briefly show the white overlay as a muzzle flash
        assaultRifleActivity6.whiteLayout.setVisibility(View.VISIBLE);
        // After 50 ms the overlay is set to 8 (View.GONE).
        assaultRifleActivity6.whiteLayout.postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.whiteLayout.setVisibility(8);
            }
        }, 50);

        // Queued on the calling thread's Looper; 200 ms later fireImage becomes 4 (View.INVISIBLE)
        // and smoke appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.fireImage.setVisibility(4);
                AssaultRifleActivity6.spawnSmokeEffect(activity);
                activity.flashOn = false;
                activity.setTorch(false);
            }
        }, 200);
    }

    /**
     * Releases its stored MediaPlayer when the sound completes.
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
