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
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity7;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

// Click listener for firing the assault rifle
public final class AssaultRifle7FireClick implements View.OnClickListener {

    public final AssaultRifleActivity7 activity;

    public AssaultRifle7FireClick(AssaultRifleActivity7 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Proceed only if touch is enabled and there are bullets left
        AssaultRifleActivity7 activity = this.activity;
        // Click firing needs the touch checkbox and a nonzero bulletCount. The burst checkbox is
        // not checked here.
        if (activity.touchCheckBox.isChecked() && activity.bulletCount != 0) {

            // Play gunshot sound
            final MediaPlayer player = MediaPlayer.create(activity, R.raw.new_bushmaster_7);
            // A fresh player is created per click, so shots can overlap. It is released only in
            // the completion listener.
            player.start();

            // Apply shake animation to gun image
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageA7));

            // Release MediaPlayer after sound finishes
            player.setOnCompletionListener(new AssaultRifle7ReleaseListener(player));

            // Settings for the gun firing
            AssaultRifleActivity7.updateVibrateSetting(activity);
            // The guard ensures bulletCount is nonzero before a bullet is consumed.
            AssaultRifleActivity7.consumeBullet(activity);
            AssaultRifleActivity7.spawnShellEffect(activity);
            activity.fire_gif.setVisibility(View.VISIBLE);
            AssaultRifleActivity7.randomizeMuzzleFlash(activity);

            // Fade-out animation, built but never started
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(200);
            alphaAnimation.setInterpolator(new LinearInterpolator());

            // Check if flashlight is available
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                // Only shows a dialog. The torch calls below still run.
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

            // Toggle the flashlight
            activity.setTorch(activity.flashOn);

            // Show white layout, then hide it after short delay
            activity.whiteLayout.setVisibility(View.VISIBLE);
            activity.whiteLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.whiteLayout.setVisibility(View.GONE);
                }
            }, 50);

            // After a short delay, reset the UI for the next round
            Handler handler = new Handler();
            // At 200 ms, the shake length, this hides the fire gif, spawns smoke, clears
            // flashOn and turns the torch off.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.fire_gif.setVisibility(View.INVISIBLE);
                    AssaultRifleActivity7.spawnSmokeEffect(activity);
                    activity.flashOn = false;
                    activity.setTorch(false);
                }
            }, 200);
        } else {
            // Show a toast message if firing is disabled
            Toast.makeText(activity, "Touch Disabled", Toast.LENGTH_SHORT).show();
        }
    }
}
