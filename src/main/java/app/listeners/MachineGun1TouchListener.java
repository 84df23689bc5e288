/*
 * Fires one machine gun 1 shot for each touch event the view passes in, whatever its action, while
 * touch firing and burst mode are checked and bulletCount is not 0. A new MediaPlayer plays the
 * shot sound and MachineGun1CompletionListener releases it. The gun image shakes, and the
 * activity's vibration, bullet, shell-animation and gun-image helpers run, while setTorch and a
 * white overlay give the flash. After 50 ms the overlay is hidden. After 200 ms the fire image is
 * hidden, smoke plays and flashEnabled is cleared before setTorch is called again.
 */
package app.listeners;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity1;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class MachineGun1TouchListener implements View.OnTouchListener {
    public final MachineGunActivity1 activity;

    public MachineGun1TouchListener(MachineGunActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        MachineGunActivity1 activity = this.activity;

        // If any of the three checks fails, nothing happens and the event falls through to the
        // return below.
        if (activity.touchCheckBox.isChecked() && activity.burstCheckBox.isChecked() && activity.bulletCount != 0) {
            final MediaPlayer[] mediaPlayer = new MediaPlayer[1];
            mediaPlayer[0] = MediaPlayer.create(activity, R.raw.colt);
            mediaPlayer[0].start();

            // Shake the gun image
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageM1));

            // A player is made per touch event, so several events in a row stack sounds, and each
            // is released when done.
            mediaPlayer[0].setOnCompletionListener(new MachineGun1CompletionListener(mediaPlayer[0]));

            MachineGunActivity1.setupVibration(activity);
            MachineGunActivity1.fireBullet(activity);

            MachineGunActivity1.playShellAnimation(activity);

            activity.fireGifImage.setVisibility(View.VISIBLE);

            MachineGunActivity1.randomizeGunImage(activity);

            Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
            fadeOut.setDuration(200L);
            fadeOut.setInterpolator(new LinearInterpolator());

            // Without a camera flash the dialog is shown, but the shot still goes on to setTorch.
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                activity.showFlashUnavailableDialog();
            }

            // The manager and first camera id are stored on the activity for each shot, before
            // setTorch is called.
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
                    // Runs 200 ms after the shot on the handler of the touching thread.
                    activity.fireGifImage.setVisibility(View.INVISIBLE);
                    MachineGunActivity1.playSmokeAnimation(activity);
                    activity.flashEnabled = false;
                    activity.setTorch(activity.flashEnabled);
                }
            }, 200);
        }

        // Returns false on both paths, so the event is never consumed and the view's own handling
        // still runs.
        return false;
    }
}
