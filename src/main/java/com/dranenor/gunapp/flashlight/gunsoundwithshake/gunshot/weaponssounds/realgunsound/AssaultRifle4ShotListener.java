/*
 * Plays one shot on an AssaultRifleActivity4 each time a shake is reported: the gun sound, a 200
 * ms shake of the gun image, the activity's shot helpers, the fire image, a white overlay and a
 * torch pulse. Everything it reads and writes lives on the activity, including shakeToggle,
 * bulletCount, flashOn, cameraId and the views; the listener keeps only that reference. Cleanup is
 * timed: the overlay goes at 50 ms, and at 200 ms the fire image hides, smoke plays and the torch
 * goes off.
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

public final class AssaultRifle4ShotListener implements ShakeDetector.ShakeListener {
    /**
     * The activity whose fields and static helpers every shot uses; set once in the constructor.
     */
    public final AssaultRifleActivity4 activity;

    public AssaultRifle4ShotListener(AssaultRifleActivity4 assaultRifleActivity4) {
        this.activity = assaultRifleActivity4;
    }

    @Override
    public final void onShake() {
        AssaultRifleActivity4 assaultRifleActivity4 = this.activity;
        // Only an exact zero count stops the shot. With the toggle unchecked nothing at all
        // happens, not even the sound.
        if (!assaultRifleActivity4.shakeToggle.isChecked() || assaultRifleActivity4.bulletCount == 0) {
            return;
        }
        // A fresh player on each shake lets quick shakes overlap their sounds, and each player is
        // freed by its own ReleaseOnCompletion.
        MediaPlayer mediaPlayer = MediaPlayer.create(assaultRifleActivity4, R.raw.new_ak47_51);
        YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(assaultRifleActivity4.findViewById(R.id.gunImageA4));
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new AssaultRifle4ShotListener.ReleaseOnCompletion(mediaPlayer));
        // The activity's static helpers run in this fixed order, all before the fire image is made
        // visible (0 is View.VISIBLE).
        AssaultRifleActivity4.applySettings(assaultRifleActivity4);
        AssaultRifleActivity4.consumeBullet(assaultRifleActivity4);
        AssaultRifleActivity4.playShellEffect(assaultRifleActivity4);
        assaultRifleActivity4.fireGifImage.setVisibility(0);
        AssaultRifleActivity4.showRandomFireFrame(assaultRifleActivity4);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        // On a device without a flash unit the dialog is shown but the method carries on, so the
        // sound and overlay still play.
        if (!assaultRifleActivity4.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
            assaultRifleActivity4.showFlashUnavailableDialog();
        }
        assaultRifleActivity4.cameraManager = (CameraManager) assaultRifleActivity4.getSystemService(Context.CAMERA_SERVICE);
        try {
            // The first camera id is taken. If the list is empty or access fails, the trace is
            // printed and cameraId keeps its earlier value.
            assaultRifleActivity4.cameraId = assaultRifleActivity4.cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        assaultRifleActivity4.setTorch(assaultRifleActivity4.flashOn);
        // Briefly show the white overlay as a muzzle flash
        assaultRifleActivity4.whiteLayout.setVisibility(View.VISIBLE);
        assaultRifleActivity4.whiteLayout.postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.whiteLayout.setVisibility(8);
            }
        }, 50);
        // new Handler() binds to the calling thread's Looper, so this task runs on the same thread
        // as onShake, 200 ms later; 4 is View.INVISIBLE.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.fireGifImage.setVisibility(4);
                AssaultRifleActivity4.playSmokeEffect(activity);
                // Clearing flashOn here means the next shake passes false to setTorch unless
                // something else sets the flag again.
                activity.flashOn = false;
                activity.setTorch(false);
            }
        }, 200);
    }

    /**
     * Frees one MediaPlayer once its playback ends, so per-shot players don't pile up.
     */
    public static class ReleaseOnCompletion implements MediaPlayer.OnCompletionListener {
        public final MediaPlayer mediaPlayer;

        public ReleaseOnCompletion(MediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Releases the player captured at construction rather than the argument; here both are
            // the same object.
            this.mediaPlayer.release();
        }
    }
}
