/*
 * Runs one shot on a MachineGunActivity5 when ShakeDetector reports a shake, driving sound, shake
 * animation, torch and overlay effects. The handler keeps no state of its own and reads and writes
 * the activity's public fields directly. Each accepted shake gets its own MediaPlayer, which
 * MachineGun5ReleaseListener frees when playback ends. Two delayed callbacks close the shot: one
 * after 50 ms and one after 200 ms.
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

public final class MachineGun5ShotHandler implements ShakeDetector.ShakeListener {
    public final MachineGunActivity5 activity;

    public MachineGun5ShotHandler(MachineGunActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public final void onShake() {
        // A shake is ignored unless the shake checkbox is ticked and bulletCount is not exactly
        // zero; any other value, negatives included, passes.
        if (activity.shakeCheckBox.isChecked() && activity.bulletCount != 0) {
            // A fresh player per shot lets quick shakes overlap their sounds instead of restarting
            // a single clip.
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.fn_new);
            // Start the animation sequence for visual effects
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageM5));
            mediaPlayer.start();

            mediaPlayer.setOnCompletionListener(new MachineGun5ReleaseListener(mediaPlayer));

            MachineGunActivity5.setupVibration(activity);

            MachineGunActivity5.fireBullet(activity);
            MachineGunActivity5.showShellEffect(activity);

            // Animation for fire image
            activity.fireGifImage.setVisibility(View.VISIBLE);
            MachineGunActivity5.randomizeGunImage(activity);
            final Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeOutAnimation.setDuration(200);
            fadeOutAnimation.setInterpolator(new LinearInterpolator());

            // Check for flash hardware
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                // A missing flash only brings up the dialog; the rest of the shot, torch calls
                // included, still runs.
                activity.showFlashUnavailableDialog();
            }

            // Initialize camera manager
            activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
            try {
                // With no cameras listed, index 0 throws; the exception is only printed and
                // cameraId keeps its earlier value.
                activity.cameraId = activity.cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            // The torch takes the current flashEnabled value; the 200 ms callback forces it false,
            // so a later shake lights the torch only if flashEnabled is set true again in between.
            activity.setTorchMode(activity.flashEnabled);
            // Hide the white layout after 50 ms
            activity.whiteLayout.setVisibility(View.VISIBLE);
            activity.whiteLayout.postDelayed(new Runnable() {
                public final void run() {
                    activity.whiteLayout.setVisibility(View.GONE);
                }
            }, 50);

            // Example: a shake at 0 ms shows the white overlay until 50 ms, then at 200 ms hides
            // the fire image, starts smoke and switches the torch off.
            new Handler().postDelayed(new Runnable() {
                public final void run() {
                    activity.fireGifImage.setVisibility(View.INVISIBLE);
                    MachineGunActivity5.showSmokeEffect(activity);
                    activity.flashEnabled = false;
                    activity.setTorchMode(activity.flashEnabled);
                }
            }, 200);
        }
    }
}
