/*
 * Fires shots on the sixth rifle screen from raw touch events when touch firing and burst mode are
 * both checked and bullets remain. Each qualifying event runs the same shot steps as the tap
 * handler: a new sound player released on completion, a shake, and the activity's settings, bullet
 * and shell helpers. It also shows a fire frame, controls the torch and blinks a 50 ms white
 * overlay, then 200 ms later hides the fire, spawns smoke and turns the torch off. When any
 * condition fails nothing happens, and no toast is shown.
 */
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
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity6;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifleActivity6TouchFire implements android.view.View.OnTouchListener {
    public final AssaultRifleActivity6 activity;

    public AssaultRifleActivity6TouchFire(AssaultRifleActivity6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(android.view.View view, MotionEvent event) {
        // There is no check on the action here, so every touch event that arrives while bullets
        // remain can fire, including down, move and up.
        if (activity.touchCheckBox.isChecked() && activity.burstCheckBox.isChecked() && activity.bulletCount != 0) {
            // A single drag can deliver many move events, so each one creates its own player and
            // calls consumeBullet, until bulletCount reads 0.
            MediaPlayer mp = MediaPlayer.create(activity, R.raw.new_barrett_rec7_di);
            mp.start();
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageA6));
            // Uses its own completion listener type, which likewise releases only the player it
            // was built with.
            mp.setOnCompletionListener(new Rifle6TouchShotCompletionListener(mp));

            AssaultRifleActivity6.applyCheckBoxSettings(activity);
            AssaultRifleActivity6.consumeBullet(activity);
            AssaultRifleActivity6.spawnShellEffect(activity);
            View fireImage = activity.fireImage;
            fireImage.setVisibility(View.VISIBLE);
            AssaultRifleActivity6.changeFireImage(activity);
            Animation animation = (new AlphaAnimation(1.0F, 0.0F));
            animation.setDuration(200);
            animation.setInterpolator(new LinearInterpolator());
            PackageManager packageManager = activity.getApplicationContext()
                    .getPackageManager();
            boolean flashFeature = packageManager
                    .hasSystemFeature("android.hardware.camera.flash");
            boolean hasFlash = flashFeature;
            // This call is reached on every qualifying event on a device without a flash.
            if (!hasFlash) activity.showFlashUnavailableDialog();
            Object cameraService = activity.getSystemService(Context.CAMERA_SERVICE);
            CameraManager cameraManager = (CameraManager) cameraService;
            activity.cameraManager = cameraManager;
            try {
                CameraManager cameraManager1 = activity.cameraManager;
                // Throws ArrayIndexOutOfBoundsException on a device with no cameras; the catch
                // below lets the shot carry on.
                activity.cameraId = ((cameraManager1.getCameraIdList())[0]);
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            boolean torchOn = activity.flashOn;
            // On this screen, flashOn is the flag that controls the torch.
            activity.setTorch(torchOn);
            Runnable hideWhiteLayout = new Runnable() {
                @Override
                public final void run() {
                    AssaultRifleActivity6 act = AssaultRifleActivity6TouchFire.this.activity;
                    act.whiteLayout.setVisibility(View.GONE);
                }
            };
            long whiteDelay = (long)50;
            activity.whiteLayout.setVisibility(View.VISIBLE);
            // Each event shows the overlay again and queues another 50 ms hide, so a stream of
            // move events makes it blink repeatedly.
            activity.whiteLayout.postDelayed(hideWhiteLayout, whiteDelay);
            Handler handler = new Handler();
            Runnable resetFire = new Runnable() {
                @Override
                public final void run() {
                    AssaultRifleActivity6 activity = AssaultRifleActivity6TouchFire.this.activity;
                    View fireView = activity.fireImage;
                    // 4 is the int value of View.INVISIBLE.
                    fireView.setVisibility(4);
                    AssaultRifleActivity6.spawnSmokeEffect(activity);
                    activity.flashOn = false;
                    activity.setTorch(false);
                }
            };

            int fireDelay = 200;
            // Each event queues its own reset, so many events lead to several resets, each forcing
            // flashOn to false and the torch off.
            handler.postDelayed(resetFire, (long)fireDelay);
        }

        // the touch is never consumed
        return false;
    }
}
