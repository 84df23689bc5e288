/*
 * Fires one shot in MainActivityNewest on a click while touch firing is checked. The shot sound
 * plays on a new MediaPlayer that MainActivityTouchCompletionListener releases, and the
 * checkbox-settings, bullet, shell and fire-image helpers run in that order. The torch is set from
 * flashEnabled and a white overlay is shown. After 50 ms the overlay is hidden. After 200 ms the
 * fire view is hidden, smoke is shown, flashEnabled is cleared and setTorch is called with it
 * again. With the box unchecked, only a "Touch Disabled" toast appears.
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
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MainActivityNewest;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

/**
 * Pistol 3's click handler, the same as pistol 2's apart from its sound and the order
 * of starting playback.
 */
public final class MainActivityP3TouchListener implements View.OnClickListener {
    public final MainActivityNewest activity;

    public MainActivityP3TouchListener(MainActivityNewest activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivityNewest activity = this.activity;
        // Only touchCheckBox is tested. No bullet count is read before fireBullet is called.
        if (activity.touchCheckBox.isChecked()) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.new_p3);
            // Shake the gun image
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImage));
            // The shake was started just before this call, so the animation begins a moment ahead
            // of the sound.
            mediaPlayer.start();
            // Each click has its own player, freed by its own listener when its sound ends.
            mediaPlayer.setOnCompletionListener(new MainActivityTouchCompletionListener(mediaPlayer));

            MainActivityNewest.applyCheckboxSettings(activity);
            MainActivityNewest.fireBullet(activity);
            MainActivityNewest.showShellEffect(activity);
            activity.fireGifView.setVisibility(View.VISIBLE);

            MainActivityNewest.changeFireImage(activity);

            Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
            fadeOut.setDuration(200L);
            fadeOut.setInterpolator(new LinearInterpolator());

            // A missing camera flash brings up the activity's dialog, but the shot still reaches
            // setTorch.
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                activity.showFlashUnavailableDialog();
            }

            // cameraManager and cameraId are stored on the activity on every click, before
            // setTorch is called.
            activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);

            try {
                // Takes the first camera id; with no camera listed, or on an access error, cameraId
                // keeps its earlier value.
                activity.cameraId = activity.cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            // Uses the current flashEnabled flag. The 200 ms callback clears it and calls setTorch
            // again.
            activity.setTorch(activity.flashEnabled);

            // Show the white flash layout briefly
            activity.whiteLayout.setVisibility(View.VISIBLE);
            // Hides the white overlay 50 ms after it was shown.
            activity.whiteLayout.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    activity.whiteLayout.setVisibility(View.GONE);
                }
            }, 50);

            (new Handler()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Runs 200 ms after the click on the UI thread's handler, ending the fire view
                    // and the torch state.
                    activity.fireGifView.setVisibility(View.INVISIBLE);
                    MainActivityNewest.showSmokeEffect(activity);
                    activity.flashEnabled = false;
                    activity.setTorch(activity.flashEnabled);
                }
            }, 200);
        } else {
            Toast.makeText(activity, "Touch Disabled", Toast.LENGTH_SHORT).show();
        }
    }
}
