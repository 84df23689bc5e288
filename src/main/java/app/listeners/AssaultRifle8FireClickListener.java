/*
 * Handles a tap on the AssaultRifleActivity8 fire control, playing the new_sr_47 sound. When the
 * touch checkbox is checked and bullets remain, it shakes the gun image. It calls the activity's
 * vibration, bullet, shell-eject and fire-frame helpers, blinks a white overlay for 50 ms and sets
 * the flashlight from flashEnabled. After 200 ms it hides the fire image, plays smoke and turns
 * the flashlight off. Each MediaPlayer is released by PlayerReleaseListener when the sound ends.
 */
package app.listeners;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity8;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifle8FireClickListener implements View.OnClickListener {
    public final AssaultRifleActivity8 activity;

    public AssaultRifle8FireClickListener(AssaultRifleActivity8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An unchecked touch box and an empty magazine both show "Touch Disabled" and return
        // before any sound or state change.
        if (!activity.touchCheckBox.isChecked() || activity.bulletCount == 0) {
            Toast.makeText(activity, "Touch Disabled", Toast.LENGTH_SHORT).show();
            return;
        }
        // A fresh player per shot allows overlapping sounds on fast taps. The completion listener
        // set below frees each one.
        MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.new_sr_47);
        mediaPlayer.start();
        YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageA8));
        mediaPlayer.setOnCompletionListener(new PlayerReleaseListener(mediaPlayer));
        // Vibration settings are applied first, then a bullet is used, then the shell-eject effect
        // plays. The fire frame is shown only after these steps.
        AssaultRifleActivity8.applyVibrationSettings(activity);
        AssaultRifleActivity8.consumeBullet(activity);
        AssaultRifleActivity8.playShellEjectEffect(activity);
        activity.fireGifImage.setVisibility(View.VISIBLE);
        AssaultRifleActivity8.randomizeFireFrame(activity);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        // Missing flash hardware shows a dialog, but the method does not stop there; the camera
        // and flashlight steps still run.
        if (!activity.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
            activity.showFlashUnavailableDialog();
        }
        activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Index 0 of the camera id list is used. An access error or an empty list is printed
            // and cameraId keeps its earlier value.
            activity.cameraId = activity.cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // The flashlight is set from flashEnabled now. The 200 ms runnable then clears the flag
        // and forces it off, limiting the light to one pulse per shot.
        activity.toggleFlashlight(activity.flashEnabled);
        activity.whiteLayout.setVisibility(View.VISIBLE);
        // The white overlay disappears after 50 ms, giving a short blink before the 200 ms
        // cleanup.
        activity.whiteLayout.postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.whiteLayout.setVisibility(View.GONE);
            }
        }, 50L);
        // This runnable ends the shot: it hides the fire frame, plays smoke, and resets both
        // flashEnabled and the flashlight.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.fireGifImage.setVisibility(View.INVISIBLE);
                AssaultRifleActivity8.playSmokeEffect(activity);
                activity.flashEnabled = false;
                activity.toggleFlashlight(false);
            }
        }, 200L);
    }

    /**
     * Releases the specific player it was built with once that player finishes playing.
     */
    private static final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
        private final MediaPlayer player;

        public PlayerReleaseListener(MediaPlayer player) {
            this.player = player;
        }

        @Override
        public final void onCompletion(MediaPlayer mediaPlayer) {
            player.release();
        }
    }
}
