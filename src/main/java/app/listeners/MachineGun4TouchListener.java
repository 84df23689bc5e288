/*
 * Fires shots on the fourth machine gun screen from raw touch events when touch firing and burst
 * mode are both checked and bullets remain. No action is checked, so each MotionEvent passed in,
 * whether down, move or up, runs one full shot: sound, shake, the settings, bullet, shell and
 * image helpers, the torch from flashEnabled and a white overlay. The overlay hides after 50 ms;
 * after 200 ms the fire image hides, smoke plays and the torch goes off. Every path returns false.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity4;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class MachineGun4TouchListener implements View.OnTouchListener {
    public final MachineGunActivity4 activity;

    public MachineGun4TouchListener(MachineGunActivity4 machineGunActivity4) {
        this.activity = machineGunActivity4;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MachineGunActivity4 machineGunActivity4 = this.activity;
        // If any condition fails, the whole block is skipped with no feedback and the method falls
        // through to return false.
        if (machineGunActivity4.touchCheckBox.isChecked() && machineGunActivity4.burstCheckBox.isChecked() && machineGunActivity4.bulletCount != 0) {
            // One player per event: a moving finger can start many overlapping players, each
            // released by its own listener.
            MediaPlayer mediaPlayer = MediaPlayer.create(machineGunActivity4, R.raw.dam);
            mediaPlayer.start();
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(machineGunActivity4.findViewById(R.id.gunImageM4));
            mediaPlayer.setOnCompletionListener(new MachineGun4TouchPlayerReleaseListener(mediaPlayer));
            MachineGunActivity4.applyCheckboxSettings(machineGunActivity4);
            // Reached only with bulletCount non-zero, so this call never starts from 0.
            MachineGunActivity4.fireBullet(machineGunActivity4);
            MachineGunActivity4.showShellEffect(machineGunActivity4);
            machineGunActivity4.fireImage.setVisibility(View.VISIBLE);
            MachineGunActivity4.setRandomGunImage(machineGunActivity4);

            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(200L);
            alphaAnimation.setInterpolator(new LinearInterpolator());

            PackageManager packageManager = machineGunActivity4.getApplicationContext().getPackageManager();
            // Without a flash feature only a dialog is shown; the rest of the shot still runs.
            if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                machineGunActivity4.showFlashUnavailableDialog();
            }

            machineGunActivity4.cameraManager = (CameraManager) machineGunActivity4.getSystemService(Context.CAMERA_SERVICE);

            try {
                // Takes the first camera id; with no camera listed, or on an access error, cameraId
                // keeps its earlier value.
                machineGunActivity4.cameraId = machineGunActivity4.cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            // The torch follows flashEnabled; the 200 ms reset below clears it and turns the torch
            // off.
            machineGunActivity4.setTorch(machineGunActivity4.flashEnabled);

            // Hide the white flash overlay shortly after the shot
            machineGunActivity4.whiteLayout.setVisibility(View.VISIBLE);
            // The overlay hides itself on the UI thread after 50 ms, before the 200 ms reset.
            machineGunActivity4.whiteLayout.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    activity.whiteLayout.setVisibility(View.GONE);
                }
            }, 50L);

            // Reset the muzzle flash and the torch once the shot is over
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Runs 200 ms later on the looper of the thread that delivered the touch,
                    // where the Handler was created.
                    MachineGun4TouchListener machineGunTouchListener = MachineGun4TouchListener.this;
                    machineGunTouchListener.activity.fireImage.setVisibility(View.INVISIBLE);

                    MachineGunActivity4.showSmokeEffect(machineGunTouchListener.activity);

                    MachineGunActivity4 machineGunActivity4 = machineGunTouchListener.activity;
                    // flashEnabled is cleared before the torch goes off, so a later shot lights
                    // the torch only if it is set true again.
                    machineGunActivity4.flashEnabled = false;
                    machineGunActivity4.setTorch(false);
                }
            }, 200L);
        }
        // Returning false on both paths leaves the event unconsumed, so the view's own touch
        // handling, including click handling, still runs.
        return false;
    }
}
