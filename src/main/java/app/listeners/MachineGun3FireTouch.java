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
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity3;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

// Touch listener for firing the machine gun
public final class MachineGun3FireTouch implements View.OnTouchListener {

    public final MachineGunActivity3 activity;

    /**
     * The activity is fixed at construction and shared by every touch event this listener sees.
     */
    public MachineGun3FireTouch(MachineGunActivity3 activity) {
        this.activity = activity;
    }

    /**
     * Fires on every qualifying MotionEvent, so holding or moving a finger can fire again and
     * again until bulletCount reaches zero. When the guard fails, nothing happens and no toast is
     * shown.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Proceed only if touch is enabled and there are bullets left
        final MachineGunActivity3 activity = this.activity;
        // Touch firing needs both the touch and burst checkboxes plus a nonzero bulletCount. The
        // click path needs only the first and last.
        if (activity.touchCheckBox.isChecked() && activity.burstCheckBox.isChecked() && activity.bulletCount != 0) {

            // Play gunshot sound
            final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.fn_mimi);
            // A new player is created per qualifying touch event. It is freed only on completion.
            mediaPlayer.start();

            // Apply shake animation to gun image
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageM3));

            // Release MediaPlayer after sound finishes
            mediaPlayer.setOnCompletionListener(new MachineGun3TouchReleaseListener(mediaPlayer));

            // Settings for the gun firing
            MachineGunActivity3.applyOptions(activity);
            // The guard guarantees bulletCount is nonzero here.
            MachineGunActivity3.decrementBullets(activity);
            MachineGunActivity3.showShellEffect(activity);
            // Shown here and made INVISIBLE again by this event's 200 ms runnable.
            activity.fireGifImage.setVisibility(View.VISIBLE);
            MachineGunActivity3.randomizeGunImage(activity);

            // Fade-out animation, built but never started
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(200);
            alphaAnimation.setInterpolator(new LinearInterpolator());

            // Check if flashlight is available
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                // This only shows an error. The torch calls still follow.
                activity.showFlashError();
            }

            // Camera setup for toggling the flashlight
            activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
            try {
                // Takes the first camera id; with no camera listed, or on an access error, cameraId
                // keeps its earlier value.
                activity.cameraId = activity.cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                // The failure is only logged. The torch call below still runs with whatever
                // cameraId the activity already held.
                e.printStackTrace();
            }

            // Turn on or off the flashlight depending on the current state
            activity.setTorch(activity.flashOn);

            // White layout animation (a quick flash)
            activity.whiteLayout.setVisibility(View.VISIBLE);
            // Each qualifying event shows the overlay and posts its own hide 50 ms later, so a
            // stream of events turns it on and off repeatedly.
            activity.whiteLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.whiteLayout.setVisibility(View.GONE);
                }
            }, 50);

            // After a short delay, reset the UI for the next round
            Handler handler = new Handler();
            // At 200 ms, the shake length, this resets the fire image, shows smoke, clears flashOn
            // and turns the torch off.
            handler.postDelayed(new Runnable() {
                // Each event queues its own reset, so during a burst these runs pile up, and each
                // one clears flashOn and turns the torch off.
                @Override
                public void run() {
                    activity.fireGifImage.setVisibility(View.INVISIBLE);
                    MachineGunActivity3.showSmokeEffect(activity);
                    activity.flashOn = false;

                    // Turn off the flashlight after the firing round
                    activity.setTorch(false);
                }
            }, 200);
        }
        // Always returns false, so the touch is not consumed. Every delivered MotionEvent,
        // including moves, can fire.
        return false;
    }
}
