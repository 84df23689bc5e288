/*
 * Handles a click on the rifle's fire control: with touch mode checked and bullets left it plays
 * one shot, otherwise it shows a short toast. A shot plays the gunshot, shakes the gun image, runs
 * the activity's static helpers and shows the fire image, then sets the torch from the activity's
 * flash flag. Two delayed tasks undo the visuals: the white overlay is hidden after 50 ms, and
 * after 200 ms the fire image is hidden, the smoke helper runs and the torch is turned off.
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
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity4;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifle4FireListener implements View.OnClickListener {

    public final AssaultRifleActivity4 activity;

    public AssaultRifle4FireListener(AssaultRifleActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AssaultRifleActivity4 activity = this.activity;
        if (activity.touchToggle.isChecked() && activity.bulletCount != 0) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.new_ak47_51);
            mediaPlayer.start();
            // shake the gun image
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageA4));
            // Each shot creates its own player, and this listener releases that instance when its
            // sound ends, so overlapping shots each keep an independent player.
            mediaPlayer.setOnCompletionListener(new AssaultRifle4ClickSoundReleaseListener(mediaPlayer));
            // These static helpers receive the activity and run in this order, all before the fire
            // image is made visible.
            AssaultRifleActivity4.applySettings(activity);
            AssaultRifleActivity4.consumeBullet(activity);
            AssaultRifleActivity4.playShellEffect(activity);
            activity.fireGifImage.setVisibility(View.VISIBLE);
            AssaultRifleActivity4.showRandomFireFrame(activity);

            Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeOutAnimation.setDuration(200);
            fadeOutAnimation.setInterpolator(new LinearInterpolator());

            // Without a camera flash the unavailable dialog is shown, but the shot goes on and the
            // torch call below still runs.
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                activity.showFlashUnavailableDialog();
            }

            activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
            try {
                // The id is looked up again on every shot. An empty camera list or an access
                // failure is only logged, and cameraId keeps its previous value.
                activity.cameraId = activity.cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            activity.setTorch(activity.flashOn);
            // hide the white flash overlay after 50 ms
            activity.whiteLayout.setVisibility(View.VISIBLE);
            activity.whiteLayout.postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            AssaultRifle4FireListener.this.activity.whiteLayout.setVisibility(View.GONE);
                        }
                    }, 50);
            // The no-argument Handler posts to the current thread's looper, the UI thread for a
            // click, so the 200 ms cleanup touches views on the right thread.
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            AssaultRifle4FireListener listener = AssaultRifle4FireListener.this;
                            listener.activity.fireGifImage.setVisibility(View.INVISIBLE);
                            AssaultRifleActivity4.playSmokeEffect(listener.activity);
                            AssaultRifleActivity4 activity = listener.activity;
                            // Clearing the flag makes later shots keep the torch off until flashOn
                            // is set true again.
                            activity.flashOn = false;
                            activity.setTorch(false);
                        }
                    }, 200);
        } else {
            Toast.makeText(activity, "Touch Disabled", Toast.LENGTH_SHORT).show();
        }
    }
}
