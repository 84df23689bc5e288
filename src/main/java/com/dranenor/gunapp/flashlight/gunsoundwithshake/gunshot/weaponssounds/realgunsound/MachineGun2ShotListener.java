/*
 * Fires the m249 sound and effects on a MachineGunActivity2: onShake applies the checkbox and
 * bullet gate, then calls fire, which does the whole shot. A shot plays the sound, shakes the gun
 * image for 200 ms, runs the activity's helpers, shows the fire image, flashes a white overlay and
 * pulses the torch from flashEnabled. At 50 ms the overlay is hidden, and at 200 ms the fire image
 * is hidden, smoke is shown and flashEnabled is cleared with the torch off.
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

public final class MachineGun2ShotListener implements ShakeDetector.ShakeListener {
    /**
     * Activity read by onShake, fire and the posted runnables.
     */
    public final MachineGunActivity2 activity;

    public MachineGun2ShotListener(MachineGunActivity2 machineGunActivity2) {
        this.activity = machineGunActivity2;
    }

    @Override
    public final void onShake() {
        MachineGunActivity2 machineGunActivity2 = this.activity;
        // An unchecked box or a count of exactly zero ends here, before fire is reached.
        if (!machineGunActivity2.shakeCheckBox.isChecked() || machineGunActivity2.bulletCount == 0) {
            return;
        }
        // The gate lives only in onShake, so fire itself checks neither the checkbox nor
        // bulletCount; any other caller must do that check first.
        fire();
    }

    /** One shot of the m249; a tap and a burst touch fire it too. */
    public final void fire() {
        MachineGunActivity2 machineGunActivity2 = this.activity;
        // A new player for every shot allows overlapping sounds; each one is released on
        // completion.
        MediaPlayer mediaPlayer = MediaPlayer.create(machineGunActivity2, R.raw.m249);

        YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(machineGunActivity2.findViewById(R.id.gunImageM2));
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MachineGun2ShotListener.ReleaseOnCompletion(mediaPlayer));
        // The activity's static helpers run in this order before the fire image is made visible.
        MachineGunActivity2.updateFlashAndVibrate(machineGunActivity2);
        MachineGunActivity2.useBullet(machineGunActivity2);
        MachineGunActivity2.showShellEffect(machineGunActivity2);
        machineGunActivity2.fireGifImage.setVisibility(View.VISIBLE);
        MachineGunActivity2.randomizeGunImage(machineGunActivity2);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        // On a device with no flash unit the dialog appears, but fire goes on to the camera steps.
        if (!machineGunActivity2.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
            machineGunActivity2.showFlashUnavailableDialog();
        }
        machineGunActivity2.cameraManager = (CameraManager) machineGunActivity2.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Picks the first camera id; on failure the trace is printed and cameraId keeps its
            // previous value.
            machineGunActivity2.cameraId = machineGunActivity2.cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // The torch follows flashEnabled, which the 200 ms task resets to false.
        machineGunActivity2.setTorch(machineGunActivity2.flashEnabled);
        // Briefly show the white overlay as a muzzle flash
        machineGunActivity2.whiteLayout.setVisibility(View.VISIBLE);
        // The overlay switches to View.GONE after 50 ms.
        machineGunActivity2.whiteLayout.postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.whiteLayout.setVisibility(View.GONE);
            }
        }, 50);
        // Posted on the Looper of fire's calling thread, so that thread must have one; runs 200 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.fireGifImage.setVisibility(View.INVISIBLE);
                MachineGunActivity2.showSmokeEffect(activity);
                activity.flashEnabled = false;
                activity.setTorch(false);
            }
        }, 200);
    }

    /**
     * Releases the MediaPlayer it was built with once that player finishes.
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
