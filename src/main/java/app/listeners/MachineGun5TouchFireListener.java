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
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity5;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

/**
 * Fires machine gun shots from raw touch events while both the touch and burst checkboxes are
 * checked and bullets remain. When these conditions fail it stays silent. Each shot plays sound,
 * shakes the gun image, runs the activity's helpers, shows the fire image and sets the torch
 * through setTorchMode. Delayed tasks hide the white overlay after 50 ms, and after 200 ms they
 * hide the fire image, show smoke and turn the torch off.
 */
public final class MachineGun5TouchFireListener implements View.OnTouchListener {

    public final MachineGunActivity5 activity;

    public MachineGun5TouchFireListener(MachineGunActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        MachineGunActivity5 activity = this.activity;
        // No action filter is applied, so down, every move and up each fire a shot while the
        // conditions hold. For example, a tap with one move fires three times.
        if (activity.touchCheckBox.isChecked() && activity.burstCheckBox.isChecked() && activity.bulletCount != 0) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.fn_new);
            mediaPlayer.start();
            // shake the gun image
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageM5));
            // Each shot's player is released by this listener when its own sound completes.
            mediaPlayer.setOnCompletionListener(new MachineGun5TouchSoundReleaseListener(mediaPlayer));
            MachineGunActivity5.setupVibration(activity);
            MachineGunActivity5.fireBullet(activity);
            MachineGunActivity5.showShellEffect(activity);
            activity.fireGifImage.setVisibility(View.VISIBLE);
            MachineGunActivity5.randomizeGunImage(activity);

            Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeOutAnimation.setDuration(200);
            fadeOutAnimation.setInterpolator(new LinearInterpolator());

            // A device without a flash gets the dialog, but the torch call and the rest of the
            // shot still run.
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                activity.showFlashUnavailableDialog();
            }

            activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
            try {
                // Failure to read the ids, or an empty id list, is logged, and cameraId keeps its
                // previous value.
                activity.cameraId = activity.cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            activity.setTorchMode(activity.flashEnabled);
            // hide the white flash overlay after 50 ms
            activity.whiteLayout.setVisibility(View.VISIBLE);
            activity.whiteLayout.postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            MachineGun5TouchFireListener.this.activity.whiteLayout.setVisibility(View.GONE);
                        }
                    }, 50);
            // Posting through a Handler made on the touch-handling thread keeps the 200 ms reset
            // on the UI thread.
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            MachineGun5TouchFireListener listener = MachineGun5TouchFireListener.this;
                            listener.activity.fireGifImage.setVisibility(View.INVISIBLE);
                            MachineGunActivity5.showSmokeEffect(listener.activity);
                            MachineGunActivity5 activity = listener.activity;
                            activity.flashEnabled = false;
                            activity.setTorchMode(false);
                        }
                    }, 200);
        }
        // Returning false lets the view's own touch handling still receive the event.
        return false;
    }
}
