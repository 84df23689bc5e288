/*
 * Fires one shot on the sixth rifle screen for a tap, gated on touch firing being enabled and
 * bulletCount not being zero; otherwise it shows a "Touch Disabled" toast. Each shot plays its own
 * sound player, which is released on completion, and shakes the gun image. It runs the activity's
 * settings, bullet and shell steps, shows a fire frame, and drives the torch from flashOn after
 * resolving the first camera id. Two delayed tasks then undo the visuals: the white overlay hides
 * after 50 ms and the fire reset runs after 200 ms.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.PackageManager;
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
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity6;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifleActivity6FireClick implements android.view.View.OnClickListener {

    public final AssaultRifleActivity6 activity;

    public AssaultRifleActivity6FireClick( AssaultRifleActivity6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // A zero count gives the same toast as touch being off, so an empty rifle reports Touch
        // Disabled.
        if (activity.touchCheckBox.isChecked() && activity.bulletCount !=0){
            MediaPlayer mp = MediaPlayer.create(activity, R.raw.new_barrett_rec7_di);
            mp.start();
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageA6));

            // Each tap creates a separate player, so overlapping shots each hold one until their
            // own sound finishes.
            mp.setOnCompletionListener((MediaPlayer.OnCompletionListener) (new Rifle6ShotCompletionListener(mp)));

            // These helpers run before the flash steps, so the bullet count changes whatever the
            // camera lookup later does.
            AssaultRifleActivity6.applyCheckBoxSettings(activity);
            AssaultRifleActivity6.consumeBullet(activity);
            AssaultRifleActivity6.spawnShellEffect(activity);

            View fireImage = activity.fireImage;
            fireImage.setVisibility(View.VISIBLE);
            AssaultRifleActivity6.changeFireImage(activity);
            Animation animation = (new AlphaAnimation(1.0F, 0.0F));
            animation.setDuration((long)200);
            animation.setInterpolator(new LinearInterpolator());

            PackageManager packageManager = activity.getApplicationContext()
                    .getPackageManager();
            boolean flashFeature = packageManager
                    .hasSystemFeature("android.hardware.camera.flash");
            boolean hasFlash = flashFeature;
            // Without a flash feature a dialog appears, but the method does not return, so the
            // torch call below still runs.
            if (!hasFlash) activity.showFlashUnavailableDialog();

            Object cameraService = activity.getSystemService(Context.CAMERA_SERVICE);
            CameraManager cameraManager = (CameraManager) cameraService;
            activity.cameraManager = cameraManager;
            try {
                CameraManager cameraManager1 = activity.cameraManager;
                // Index 0 on an empty id list throws ArrayIndexOutOfBoundsException, which is
                // caught below alongside camera access errors.
                activity.cameraId = ((cameraManager1.getCameraIdList())[0]);
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            boolean torchOn = activity.flashOn;
            // This screen uses flashOn to decide whether the torch turns on.
            activity.setTorch(torchOn);
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    AssaultRifleActivity6 act = AssaultRifleActivity6FireClick.this.activity;
                    act.whiteLayout.setVisibility(View.GONE);
                }
            };
            long delay1 = 50;
            activity.whiteLayout.setVisibility(View.VISIBLE);
            // The overlay blinks for 50 ms here, half the delay used on the first rifle screen.
            activity.whiteLayout.postDelayed(runnable, delay1);

            // A Handler with no arguments binds to the current thread's looper, which is the UI
            // thread during a click.
            Handler handler = new Handler();
            Runnable runnable2 = new Runnable() {
                @Override
                public final void run() {
                    AssaultRifleActivity6 act = AssaultRifleActivity6FireClick.this.activity;
                    View view1 = act.fireImage;
                    view1.setVisibility(View.INVISIBLE);
                    AssaultRifleActivity6.spawnSmokeEffect(act);
                    act.flashOn = false;
                    act.setTorch(false);
                }
            };
            int delay = 200;
            // After 200 ms the flash is hidden, smoke appears, and the torch is forced off with
            // flashOn set to false.
            handler.postDelayed(runnable2, (long)delay);
        } else {
            final String touchDisabled = "Touch Disabled";
            Toast.makeText(activity, touchDisabled, Toast.LENGTH_SHORT).show();
        }
    }
}
