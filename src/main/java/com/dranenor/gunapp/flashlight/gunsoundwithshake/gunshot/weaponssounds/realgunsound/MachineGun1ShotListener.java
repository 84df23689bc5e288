/*
 * Turns a reported shake into one shot on a MachineGunActivity1: sound, a 200 ms shake of the gun
 * image, the activity's shot helpers, the fire image, a white overlay and a torch pulse. Only the
 * activity reference is held here; shakeCheckBox, bulletCount, flashEnabled, cameraManager,
 * cameraId and the views live on the activity. The overlay is hidden after 50 ms, and after 200 ms
 * the fire image is hidden, smoke plays and the torch goes off.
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

public final class MachineGun1ShotListener implements ShakeDetector.ShakeListener {
    /**
     * Activity shared by onShake and the two posted runnables.
     */
    public final MachineGunActivity1 activity;

    public MachineGun1ShotListener(MachineGunActivity1 machineGunActivity1) {
        this.activity = machineGunActivity1;
    }

    @Override
    public final void onShake() {
        MachineGunActivity1 machineGunActivity1 = this.activity;
        // Returns on an unchecked box or a count of exactly zero, before any effect starts.
        if (!machineGunActivity1.shakeCheckBox.isChecked() || machineGunActivity1.bulletCount == 0) {
            return;
        }
        // Each shake gets its own player, so sounds from quick repeated shakes can overlap.
        MediaPlayer mediaPlayer = MediaPlayer.create(machineGunActivity1, R.raw.colt);

        YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(machineGunActivity1.findViewById(R.id.gunImageM1));
        mediaPlayer.start();

        // This player is released by its own completion listener when the sound ends.
        mediaPlayer.setOnCompletionListener(new MachineGun1ShotListener.ReleaseOnCompletion(mediaPlayer));
        // The activity's static helpers run in this order, and then the fire image is shown.
        MachineGunActivity1.setupVibration(machineGunActivity1);
        MachineGunActivity1.fireBullet(machineGunActivity1);
        MachineGunActivity1.playShellAnimation(machineGunActivity1);
        machineGunActivity1.fireGifImage.setVisibility(View.VISIBLE);
        MachineGunActivity1.randomizeGunImage(machineGunActivity1);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        // Lacking a flash unit only shows the dialog; execution continues to the torch call.
        if (!machineGunActivity1.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
            machineGunActivity1.showFlashUnavailableDialog();
        }
        machineGunActivity1.cameraManager = (CameraManager) machineGunActivity1.getSystemService(Context.CAMERA_SERVICE);
        try {
            // The first listed camera id is stored; on an exception the trace is printed and
            // cameraId keeps its prior value.
            machineGunActivity1.cameraId = machineGunActivity1.cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // The torch takes flashEnabled's current value; the 200 ms task clears the flag and
        // switches the torch off.
        machineGunActivity1.setTorch(machineGunActivity1.flashEnabled);
        // Briefly show the white overlay as a muzzle flash
        machineGunActivity1.whiteLayout.setVisibility(View.VISIBLE);
        // The overlay becomes View.GONE 50 ms after being shown.
        machineGunActivity1.whiteLayout.postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.whiteLayout.setVisibility(View.GONE);
            }
        }, 50);
        // Bound to the calling thread's Looper; fires 200 ms after the shot.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.fireGifImage.setVisibility(View.INVISIBLE);
                MachineGunActivity1.playSmokeAnimation(activity);
                activity.flashEnabled = false;
                activity.setTorch(false);
            }
        }, 200);
    }

    /**
     * Frees the stored MediaPlayer when its playback completes.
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
