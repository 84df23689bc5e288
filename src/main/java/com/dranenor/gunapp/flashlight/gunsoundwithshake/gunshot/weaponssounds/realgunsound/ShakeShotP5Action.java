/*
 * Turns one detected shake into one shot: ShakeDetector calls onShake, which acts only when the
 * shake checkbox is ticked and bulletsLeft is non-zero. It plays the p5 clip, shakes the gun
 * image, runs the activity's static helpers in a fixed order and briefly shows the fire view and
 * white layout. Two delayed tasks undo the visuals, one at 50 ms and one at 200 ms. Every shot
 * gets its own MediaPlayer, which ReleaseOnCompletion frees when playback ends.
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

public final class ShakeShotP5Action implements ShakeDetector.ShakeListener {
    /**
     * All state a shot reads or changes lives on this activity; the listener keeps none of its
     * own.
     */
    public final MainActivityNewest activity;

    public ShakeShotP5Action(MainActivityNewest activity) {
        this.activity = activity;
    }

    @Override
    public final void onShake() {
        MainActivityNewest mainActivity = this.activity;
        // When the checkbox is cleared or bulletsLeft is zero, a shake does nothing, not even the
        // sound.
        if (mainActivity.shakeCheckBox.isChecked() && mainActivity.bulletsLeft != 0) {
            MediaPlayer mediaPlayer = MediaPlayer.create(mainActivity, R.raw.p5);
            mediaPlayer.start();
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(mainActivity.findViewById(R.id.gunImage));
            // Because each shot creates a new player, overlapping shots each release their own
            // player once its clip ends.
            mediaPlayer.setOnCompletionListener(new ReleaseOnCompletion(mediaPlayer));
            MainActivityNewest.applyCheckboxSettings(mainActivity);
            MainActivityNewest.fireBullet(mainActivity);
            MainActivityNewest.showShellEffect(mainActivity);
            mainActivity.fireGifView.setVisibility(View.VISIBLE);
            MainActivityNewest.changeFireImage(mainActivity);
            Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(200L);
            alphaAnimation.setInterpolator(new LinearInterpolator());
            // A missing flash only shows a dialog, and the shot goes on to call setTorch below
            // anyway.
            if (!mainActivity.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                mainActivity.showFlashUnavailableDialog();
            }
            mainActivity.cameraManager = (CameraManager) mainActivity.getSystemService(Context.CAMERA_SERVICE);
            try {
                // The first camera ID is used. If the list is empty or access fails, the trace is
                // printed and cameraId keeps its earlier value.
                mainActivity.cameraId = mainActivity.cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            mainActivity.setTorch(mainActivity.flashEnabled);
            mainActivity.whiteLayout.setVisibility(View.VISIBLE);
            // The white layout stays visible for 50 ms.
            mainActivity.whiteLayout.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ShakeShotP5Action.this.activity.whiteLayout.setVisibility(View.GONE);
                }
            }, 50L);
            // Runs after 200 ms, the same length as the shake animation. Clearing flashEnabled
            // means a later shot passes false to setTorch unless flashEnabled is set true again
            // first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ShakeShotP5Action.this.activity.fireGifView.setVisibility(View.INVISIBLE);
                    MainActivityNewest.showSmokeEffect(ShakeShotP5Action.this.activity);
                    ShakeShotP5Action.this.activity.flashEnabled = false;
                    ShakeShotP5Action.this.activity.setTorch(false);
                }
            }, 200L);
        }
    }

    public static final class ReleaseOnCompletion implements MediaPlayer.OnCompletionListener {
        public final MediaPlayer player;

        public ReleaseOnCompletion(MediaPlayer mediaPlayer) {
            this.player = mediaPlayer;
        }

        @Override
        public final void onCompletion(MediaPlayer mediaPlayer) {
            // Releases the stored player, which is the one this listener was registered on.
            this.player.release();
        }
    }
}
