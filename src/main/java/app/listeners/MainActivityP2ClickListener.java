/*
 * Fires one pistol 2 shot in MainActivityNewest on a click while touch firing is checked. A new
 * MediaPlayer plays the shot, the gun image shakes, and the activity's checkbox-settings, bullet,
 * shell and fire-image helpers run, with setTorch and a white overlay giving the flash. Delayed
 * callbacks hide the overlay after 50 ms. After 200 ms they hide the fire view, show smoke, clear
 * flashEnabled and call setTorch again. MainActivityCompletionListener releases the player when
 * its sound ends.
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

public final class MainActivityP2ClickListener implements View.OnClickListener {
    public final MainActivityNewest activity;

    public MainActivityP2ClickListener(MainActivityNewest activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivityNewest activity = this.activity;
        // Only touchCheckBox is tested here. No bullet count is read before fireBullet is called.
        if (activity.touchCheckBox.isChecked()) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.p2);
            mediaPlayer.start();
            // Shake the gun image
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImage));
            // Each click builds its own player, so fast clicks overlap sounds, and each player
            // frees itself at its end.
            mediaPlayer.setOnCompletionListener(new MainActivityCompletionListener(mediaPlayer));

            MainActivityNewest.applyCheckboxSettings(activity);
            MainActivityNewest.fireBullet(activity);
            MainActivityNewest.showShellEffect(activity);
            activity.fireGifView.setVisibility(View.VISIBLE);
            MainActivityNewest.changeFireImage(activity);
            Animation fadeOut = (new AlphaAnimation(1.0F, 0.0F));
            fadeOut.setDuration(200L);
            fadeOut.setInterpolator(new LinearInterpolator());

            // Without a camera flash the dialog is shown, but the shot carries on to setTorch.
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                activity.showFlashUnavailableDialog();
            }

            // The manager and first camera id are stored on the activity on every click, before
            // setTorch runs.
            activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);

            try {
                // Takes the first camera id; with no camera listed, or on an access error, cameraId
                // keeps its earlier value.
                activity.cameraId = activity.cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            // Uses the current flashEnabled flag. The 200 ms callback sets it to false and calls
            // setTorch again.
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
                    // Runs 200 ms after the click on the handler created on the UI thread, ending
                    // the fire view and torch state.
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
