package app.listeners;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MainActivityNewest;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

// Click listener for firing the gun on the main screen
public final class NewestFireClick implements View.OnClickListener {

    public final MainActivityNewest activity;
    public final int sound;

    public NewestFireClick(MainActivityNewest activity, int sound) {
        this.activity = activity;
        this.sound = sound;
    }

    @Override
    public void onClick(View v) {
        // Proceed only if firing is enabled
        final MainActivityNewest activity = this.activity;
        // This screen checks only the touch checkbox. There is no bullet-count guard, so firing
        // never stops on an empty magazine here.
        if (activity.touchCheckBox.isChecked()) {

            // Play gunshot sound
            final MediaPlayer mp = MediaPlayer.create(activity, sound);
            // Each click makes its own player, so shots can overlap. Release happens only on
            // completion.
            mp.start();

            // Apply shake animation to gun image
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImage));

            // Release MediaPlayer after sound finishes
            mp.setOnCompletionListener(new NewestReleaseListener(mp));

            // Settings for the gun firing
            MainActivityNewest.applyCheckboxSettings(activity);
            MainActivityNewest.fireBullet(activity);
            MainActivityNewest.showShellEffect(activity);
            activity.fireGifView.setVisibility(View.VISIBLE);
            MainActivityNewest.changeFireImage(activity);

            // Fade-out animation, built but never started
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(200);
            alphaAnimation.setInterpolator(new LinearInterpolator());

            // Check if flashlight is available
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                // Shows a dialog but does not stop the camera and torch code below.
                activity.showFlashUnavailableDialog();

            }

            // Camera setup for toggling the flashlight
            activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
            try {
                // Takes the first camera id; with no camera listed, or on an access error, cameraId
                // keeps its earlier value.
                activity.cameraId = activity.cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            // Turn on or off the flashlight depending on the current state
            activity.setTorch(activity.flashEnabled);

            // White layout animation (a quick flash)
            activity.whiteLayout.setVisibility(View.VISIBLE);
            activity.whiteLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.whiteLayout.setVisibility(View.GONE);
                }
            }, 50);

            // After a short delay, reset the UI for the next round
            Handler handler = new Handler();
            // After 200 ms, the shake length, this hides the fire view, shows smoke, clears
            // flashEnabled and then switches the torch off.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.fireGifView.setVisibility(View.INVISIBLE);
                    MainActivityNewest.showSmokeEffect(activity);
                    activity.flashEnabled = false;

                    // Turn off the flashlight after the firing round
                    activity.setTorch(false);
                }
            }, 200);
        } else {
            // Show a toast message if firing is disabled
            Toast.makeText(activity, "Touch Disabled", Toast.LENGTH_SHORT).show();
        }
    }
}
