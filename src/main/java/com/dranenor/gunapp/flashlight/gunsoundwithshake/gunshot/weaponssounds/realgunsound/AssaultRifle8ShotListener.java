/*
 * Responds to a shake on an AssaultRifleActivity8 with one shot: sound, a 200 ms shake of the gun
 * image, the activity's shot helpers, the fire image, a white overlay and a flashlight pulse. The
 * listener holds just the activity; shakeCheckBox, bulletCount, flashEnabled, cameraManager,
 * cameraId and the views are the activity's fields. Timed tasks end the shot: the overlay is
 * hidden after 50 ms, and after 200 ms the fire image is hidden, smoke plays, flashEnabled is
 * cleared and the flashlight is turned off.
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

public final class AssaultRifle8ShotListener implements ShakeDetector.ShakeListener {
    /**
     * Reference kept for onShake and read by the delayed runnables.
     */
    public final AssaultRifleActivity8 activity;

    public AssaultRifle8ShotListener(AssaultRifleActivity8 assaultRifleActivity8) {
        this.activity = assaultRifleActivity8;
    }

    @Override
    public final void onShake() {
        AssaultRifleActivity8 assaultRifleActivity8 = this.activity;
        // Stops on an unchecked box or a bulletCount of exactly zero, before any player is
        // created.
        if (!assaultRifleActivity8.shakeCheckBox.isChecked() || assaultRifleActivity8.bulletCount == 0) {
            return;
        }
        // A separate player per shot keeps rapid shots from interrupting each other's sound.
        MediaPlayer mediaPlayer = MediaPlayer.create(assaultRifleActivity8, R.raw.new_sr_47);
        YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(assaultRifleActivity8.findViewById(R.id.gunImageA8));
        mediaPlayer.start();
        // Registers the listener that releases this player when its sound ends.
        mediaPlayer.setOnCompletionListener(new AssaultRifle8ShotListener.ReleaseOnCompletion(mediaPlayer));
        AssaultRifleActivity8.applyVibrationSettings(assaultRifleActivity8);
        AssaultRifleActivity8.consumeBullet(assaultRifleActivity8);
        AssaultRifleActivity8.playShellEjectEffect(assaultRifleActivity8);
        assaultRifleActivity8.fireGifImage.setVisibility(0);
        AssaultRifleActivity8.randomizeFireFrame(assaultRifleActivity8);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        // A missing flash unit only triggers the dialog; the rest of the shot still runs.
        if (!assaultRifleActivity8.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
            assaultRifleActivity8.showFlashUnavailableDialog();
        }
        assaultRifleActivity8.cameraManager = (CameraManager) assaultRifleActivity8.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Reads the first camera id; failures are printed and leave cameraId as it was.
            assaultRifleActivity8.cameraId = assaultRifleActivity8.cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // toggleFlashlight receives flashEnabled's current value, and the 200 ms task later calls
        // it with false.
        assaultRifleActivity8.toggleFlashlight(assaultRifleActivity8.flashEnabled);
        // Briefly show the white overlay as a muzzle flash
        assaultRifleActivity8.whiteLayout.setVisibility(View.VISIBLE);
        // 50 ms later the overlay is set to 8 (View.GONE).
        assaultRifleActivity8.whiteLayout.postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.whiteLayout.setVisibility(8);
            }
        }, 50);
        // Runs 200 ms later on the Looper of the thread that called onShake; 4 is View.INVISIBLE.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.fireGifImage.setVisibility(4);
                AssaultRifleActivity8.playSmokeEffect(activity);
                activity.flashEnabled = false;
                activity.toggleFlashlight(false);
            }
        }, 200);
    }

    /**
     * Releases the wrapped MediaPlayer once it completes.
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
