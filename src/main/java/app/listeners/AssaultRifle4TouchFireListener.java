/*
 * Fires rifle shots from raw touch events, but only while both the touch and burst toggles are
 * checked and the bullet count is non-zero. When these conditions fail it does nothing and shows
 * no toast. A shot runs the same steps as the click fire path: sound, shake, activity helpers,
 * fire image and torch. Delayed tasks then hide the white overlay after 50 ms, and after 200 ms
 * they hide the fire image, play smoke and turn the torch off.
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
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity4;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifle4TouchFireListener implements View.OnTouchListener {

    public final AssaultRifleActivity4 activity;

    public AssaultRifle4TouchFireListener(AssaultRifleActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        AssaultRifleActivity4 activity = this.activity;
        // The event's action is never checked, so a down, each move and the up all fire while the
        // conditions hold. For example, a press and release with two moves can fire four shots.
        if (activity.touchToggle.isChecked() && activity.burstToggle.isChecked() && activity.bulletCount != 0) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.new_ak47_51);
            mediaPlayer.start();
            // shake the gun image
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageA4));
            // A fresh player is created per shot, and this listener releases exactly that player
            // when its sound completes.
            mediaPlayer.setOnCompletionListener(new AssaultRifle4TouchSoundReleaseListener(mediaPlayer));
            AssaultRifleActivity4.applySettings(activity);
            AssaultRifleActivity4.consumeBullet(activity);
            AssaultRifleActivity4.playShellEffect(activity);
            activity.fireGifImage.setVisibility(View.VISIBLE);
            AssaultRifleActivity4.showRandomFireFrame(activity);

            Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeOutAnimation.setDuration(200);
            fadeOutAnimation.setInterpolator(new LinearInterpolator());

            // A missing flash only brings up the dialog. The rest of the shot, including the torch
            // call, still runs.
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                activity.showFlashUnavailableDialog();
            }

            activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
            try {
                // An empty camera id list or a CameraAccessException is logged, and cameraId keeps
                // whatever value it had before.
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
                            AssaultRifle4TouchFireListener.this.activity.whiteLayout.setVisibility(View.GONE);
                        }
                    }, 50);
            // This Handler is bound to the thread handling the touch, the UI thread, so the 200 ms
            // cleanup safely changes views.
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            AssaultRifle4TouchFireListener listener = AssaultRifle4TouchFireListener.this;
                            listener.activity.fireGifImage.setVisibility(View.INVISIBLE);
                            AssaultRifleActivity4.playSmokeEffect(listener.activity);
                            AssaultRifleActivity4 activity = listener.activity;
                            activity.flashOn = false;
                            activity.setTorch(false);
                        }
                    }, 200);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }
}
