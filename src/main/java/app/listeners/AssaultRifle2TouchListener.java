/*
 * Fires shots on the second assault rifle screen from raw touch events when touch firing and burst
 * mode are both checked and bullets remain. No action is checked, so each MotionEvent passed in,
 * whether down, move or up, runs one full shot: sound, shake, vibration, bullet, shell and
 * muzzle-flash helpers, the torch from flashOn and a white overlay. Delayed tasks hide the overlay
 * after 50 ms and, after 200 ms, hide the flash image, play smoke and switch the torch off. It
 * returns false on every path, so it never consumes the event.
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
import android.view.animation.LinearInterpolator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity2;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifle2TouchListener implements View.OnTouchListener {
    public final AssaultRifleActivity2 activity;

    public AssaultRifle2TouchListener(AssaultRifleActivity2 assaultRifleActivity2) {
        this.activity = assaultRifleActivity2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AssaultRifleActivity2 assaultRifleActivity2 = this.activity;
        // An unchecked box or an empty magazine returns at once with no feedback, unlike the click
        // path, which shows a toast.
        if (!assaultRifleActivity2.touchCheckBox.isChecked() || !assaultRifleActivity2.burstCheckBox.isChecked() || assaultRifleActivity2.bulletCount == 0)
            return false;

        // One player per event: a finger moving over the view can start many overlapping players,
        // each released by its own listener.
        MediaPlayer mediaPlayer = MediaPlayer.create(assaultRifleActivity2, R.raw.new_aek_971);
        mediaPlayer.start();
        YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(assaultRifleActivity2.findViewById(R.id.gunImageA2));
        mediaPlayer.setOnCompletionListener(new AssaultRifle2TouchPlayerReleaseListener(mediaPlayer));

        AssaultRifleActivity2.configureVibration(assaultRifleActivity2);
        // Reached only with bulletCount non-zero, since the guard above returns on 0.
        AssaultRifleActivity2.consumeBullet(assaultRifleActivity2);
        AssaultRifleActivity2.showShellAnimation(assaultRifleActivity2);
        assaultRifleActivity2.fireGifImage.setVisibility(View.VISIBLE);
        AssaultRifleActivity2.setRandomFireImage(assaultRifleActivity2);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200L);
        alphaAnimation.setInterpolator(new LinearInterpolator());

        PackageManager packageManager = assaultRifleActivity2.getApplicationContext().getPackageManager();
        // Without a flash feature only a dialog is shown; the rest of the shot still runs.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            assaultRifleActivity2.showFlashUnavailableDialog();
        }

        assaultRifleActivity2.cameraManager = (CameraManager) assaultRifleActivity2.getSystemService(Context.CAMERA_SERVICE);

        try {
            // Takes the first camera id; with no camera listed, or on an access error, cameraId
            // keeps its earlier value.
            assaultRifleActivity2.cameraId = assaultRifleActivity2.cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // The torch follows flashOn. The reset after 200 ms clears both.
        assaultRifleActivity2.setTorch(assaultRifleActivity2.flashOn);

        // Hide the white flash overlay shortly after the shot
        assaultRifleActivity2.whiteLayout.setVisibility(View.VISIBLE);
        // The overlay hides itself on the UI thread after 50 ms, well before the 200 ms reset.
        assaultRifleActivity2.whiteLayout.postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.whiteLayout.setVisibility(View.GONE);
            }
        }, 50L);

        // Reset the muzzle flash and the torch once the shot is over
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Runs 200 ms later on the looper of the thread that delivered the touch, where
                // the Handler was created.
                AssaultRifle2TouchListener assaultRifleTouchListener = AssaultRifle2TouchListener.this;
                assaultRifleTouchListener.activity.fireGifImage.setVisibility(View.INVISIBLE);

                AssaultRifleActivity2.showSmokeAnimation(assaultRifleTouchListener.activity);

                AssaultRifleActivity2 assaultRifleActivity2 = assaultRifleTouchListener.activity;
                // flashOn is cleared before the torch goes off, so a later shot lights the torch
                // only if flashOn is set true again.
                assaultRifleActivity2.flashOn = false;
                assaultRifleActivity2.setTorch(false);
            }
        }, 200L);
        // Returning false leaves the event unconsumed, so the view's own touch handling, including
        // click handling, still runs.
        return false;
    }
}
