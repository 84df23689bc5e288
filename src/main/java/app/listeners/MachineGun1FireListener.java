/*
 * Handles a click on the machine gun's fire control: with touch mode checked and bullets left it
 * fires one shot, otherwise it shows a short toast. A shot plays the sound, shakes the gun image,
 * runs the activity's static helpers, shows the fire image and sets the torch from the
 * flashEnabled flag. The white overlay is hidden after 50 ms, and after 200 ms the fire image is
 * hidden, the smoke helper runs and the torch is switched off.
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
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity1;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class MachineGun1FireListener implements View.OnClickListener {

    public final MachineGunActivity1 activity;

    public MachineGun1FireListener(MachineGunActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MachineGunActivity1 activity = this.activity;
        if (activity.touchCheckBox.isChecked() && activity.bulletCount != 0) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.colt);
            mediaPlayer.start();
            // shake the gun image
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageM1));
            // Each click makes its own player, and this listener releases that player once its
            // sound has finished.
            mediaPlayer.setOnCompletionListener(new MachineGun1SoundReleaseListener(mediaPlayer));
            // The activity's helpers take the activity as their argument and run in this order
            // before the fire image appears.
            MachineGunActivity1.setupVibration(activity);
            MachineGunActivity1.fireBullet(activity);
            MachineGunActivity1.playShellAnimation(activity);
            activity.fireGifImage.setVisibility(View.VISIBLE);
            MachineGunActivity1.randomizeGunImage(activity);

            Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeOutAnimation.setDuration(200);
            fadeOutAnimation.setInterpolator(new LinearInterpolator());

            // The dialog only reports a missing flash. The shot does not stop, and the torch call
            // below still runs.
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                activity.showFlashUnavailableDialog();
            }

            activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
            try {
                // The first camera id is fetched on every shot. An empty list or an access error
                // is logged, and cameraId is left unchanged.
                activity.cameraId = activity.cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            activity.setTorch(activity.flashEnabled);
            // hide the white flash overlay after 50 ms
            activity.whiteLayout.setVisibility(View.VISIBLE);
            activity.whiteLayout.postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            MachineGun1FireListener.this.activity.whiteLayout.setVisibility(View.GONE);
                        }
                    }, 50);
            // The no-argument Handler is tied to the UI thread's looper here, so the 200 ms reset
            // runs where view changes are allowed.
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            MachineGun1FireListener listener = MachineGun1FireListener.this;
                            listener.activity.fireGifImage.setVisibility(View.INVISIBLE);
                            MachineGunActivity1.playSmokeAnimation(listener.activity);
                            MachineGunActivity1 activity = listener.activity;
                            // With the flag cleared, following shots leave the torch off until
                            // flashEnabled is set true again.
                            activity.flashEnabled = false;
                            activity.setTorch(false);
                        }
                    }, 200);
        } else {
            Toast.makeText(activity, "Touch Disabled", Toast.LENGTH_SHORT).show();
        }
    }
}
