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
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity1;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

// Touch listener for firing the assault rifle
public final class AssaultRifle1FireTouch implements View.OnTouchListener {

    public final AssaultRifleActivity1 activity;

    /**
     * Delayed tasks posted by onTouch keep this activity reachable for up to 200 ms.
     */
    public AssaultRifle1FireTouch(AssaultRifleActivity1 activity) {
        this.activity = activity;
    }

    /**
     * This always returns false, so the touch is not consumed and the view still handles it. It
     * runs for every MotionEvent delivered, not only finger-down, and each one can fire a shot.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Post an empty runnable after 500 ms
        new Handler().postDelayed(new EmptyRunnable(), 500);

        // Proceed only if touch is enabled and there are bullets left
        AssaultRifleActivity1 activity = this.activity;
        // Unlike a click, firing by touch also requires the burst checkbox, in addition to touch
        // enabled and a nonzero bulletsLeft.
        if (activity.touchCheckBox.isChecked() && activity.burstCheckBox.isChecked() && activity.bulletsLeft != 0) {

            // Play gunshot sound
            final MediaPlayer player = MediaPlayer.create(activity, R.raw.new_barrett_rec7_di);
            // Every qualifying touch event creates a fresh player. The completion listener below
            // is the only place it gets released.
            player.start();

            // Apply shake animation to gun image
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageA1));

            // Release MediaPlayer after sound finishes
            player.setOnCompletionListener(new AssaultRifle1TouchReleaseListener(player));

            // Settings for the gun firing
            AssaultRifleActivity1.applyCheckBoxSettings(activity);
            // The guard ensures bulletsLeft is nonzero before it is decremented.
            AssaultRifleActivity1.decrementBullets(activity);
            AssaultRifleActivity1.spawnShellEffect(activity);
            // Each shot shows the fire image, and the 200 ms task posted below hides it again.
            activity.fireGifImage.setVisibility(View.VISIBLE);
            AssaultRifleActivity1.randomizeFireFrame(activity);

            // Fade-out animation, built but never started
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(200);
            alphaAnimation.setInterpolator(new LinearInterpolator());

            // Check if flashlight is available
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                // This only shows a dialog. The torch code still runs afterwards.
                activity.showFlashUnavailableDialog();
            }

            // Camera setup for toggling the flashlight
            activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
            try {
                // Takes the first camera id; with no camera listed, or on an access error, cameraId
                // keeps its earlier value.
                activity.cameraId = activity.cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                // The failure is only logged. The torch call below still runs with whatever
                // cameraId already holds.
                e.printStackTrace();
            }

            // Toggle the flashlight
            activity.setTorch(activity.flashOn);

            // Show white layout, then hide it after short delay
            activity.whiteLayout.setVisibility(View.VISIBLE);
            // The 50 ms white flash ends well before the 200 ms reset, so it is gone before the
            // smoke appears.
            activity.whiteLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // GONE is used here, so the white layout takes no layout space while hidden.
                    activity.whiteLayout.setVisibility(View.GONE);
                }
            }, 50);

            // After a short delay, reset the UI for the next round
            Handler handler = new Handler();
            // After 200 ms, matching the shake length, this hides the fire image, spawns smoke,
            // clears flashOn and then turns the torch off.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // INVISIBLE, not GONE, keeps the fire image's layout space, so nothing shifts
                    // between shots.
                    activity.fireGifImage.setVisibility(View.INVISIBLE);
                    AssaultRifleActivity1.spawnSmokeEffect(activity);
                    // With flashOn cleared, the next shot passes false to setTorch unless
                    // something sets flashOn true again.
                    activity.flashOn = false;
                    // This is called with false whatever state the shot itself left.
                    activity.setTorch(false);
                }
            }, 200);
        }
        return false;
    }
}
