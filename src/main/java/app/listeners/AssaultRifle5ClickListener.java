/*
 * Fires one assault rifle 5 shot on a click when touch firing is checked and bullets remain. The
 * shot plays a sound, shakes the gun image, runs the activity's vibration, bullet, shell and
 * muzzle-flash helpers, and pulses the torch and a white overlay. Two delayed callbacks then undo
 * the effects: the overlay goes after 50 ms, and after 200 ms the fire image is hidden, smoke is
 * shown and the torch state is cleared. Each click creates its own MediaPlayer, and
 * AssaultRifle5CompletionListener releases it when the sound ends.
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
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity5;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifle5ClickListener implements View.OnClickListener {
    public final AssaultRifleActivity5 activity;

    public AssaultRifle5ClickListener(AssaultRifleActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AssaultRifleActivity5 activity = this.activity;

        // Both checks must pass. When the box is checked but bulletCount is 0, the toast below
        // still reads "Touch Disabled".
        if (activity.touchCheckBox.isChecked() && activity.bulletCount != 0) {
            final MediaPlayer[] mediaPlayer = new MediaPlayer[1];
            mediaPlayer[0] = MediaPlayer.create(activity, R.raw.new_am17);
            mediaPlayer[0].start();
            // Shake the gun image
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageA5));
            // A new player is made for each click, so quick clicks play overlapping sounds, and
            // each sound is freed by its own listener.
            mediaPlayer[0].setOnCompletionListener(new AssaultRifle5CompletionListener(mediaPlayer[0]));

            AssaultRifleActivity5.setupVibration(activity);
            AssaultRifleActivity5.consumeBullet(activity);
            AssaultRifleActivity5.showShellEjection(activity);
            activity.fireGifImage.setVisibility(View.VISIBLE);

            AssaultRifleActivity5.showMuzzleFlash(activity);

            Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
            fadeOut.setDuration(200L);
            fadeOut.setInterpolator(new LinearInterpolator());

            // A device without a camera flash gets the activity's dialog, but the shot goes on and
            // still calls setFlashlight below.
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                activity.showFlashUnavailableDialog();
            }

            // cameraManager and cameraId are stored on the activity on every shot, before
            // setFlashlight is called.
            activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);

            try {
                // Takes the first camera id; with no camera listed, or on an access error, cameraId
                // keeps its earlier value.
                activity.cameraId = activity.cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            // Passes the current flashEnabled value. The 200 ms callback later sets the flag to
            // false and calls this again.
            activity.setFlashlight(activity.flashEnabled);

            // Show the white flash layout briefly
            activity.whiteLayout.setVisibility(View.VISIBLE);
            // Runs 50 ms later on the overlay view's own queue, so the white flash lasts about one
            // short frame burst.
            activity.whiteLayout.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    activity.whiteLayout.setVisibility(View.GONE);
                }
            }, 50);

            (new Handler()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Runs 200 ms after the shot, on the handler of the thread that made it, which
                    // for a click is the UI thread, so views may be changed here.
                    activity.fireGifImage.setVisibility(View.INVISIBLE);
                    AssaultRifleActivity5.showSmoke(activity);
                    activity.flashEnabled = false;
                    activity.setFlashlight(activity.flashEnabled);
                }
            }, 200);
        } else {
            Toast.makeText(activity, "Touch Disabled", Toast.LENGTH_SHORT).show();
        }
    }
}
