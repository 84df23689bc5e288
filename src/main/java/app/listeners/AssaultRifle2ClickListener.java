/*
 * Fires one shot on the second assault rifle screen per click, as long as touch firing is checked
 * and bullets remain; otherwise it shows a short toast. A shot plays the rifle sound, shakes the
 * gun image, calls the activity's vibration, bullet, shell and muzzle-flash helpers, sets the
 * torch from flashOn and shows a white overlay. Two delayed tasks then undo the effects: the
 * overlay hides after 50 ms, and after 200 ms the flash image hides, smoke plays and the torch is
 * switched off.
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
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity2;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifle2ClickListener implements View.OnClickListener {
    /**
     * Activity whose views and fields every step reads and writes; the listener keeps no state of
     * its own.
     */
    public final AssaultRifleActivity2 activity;

    public AssaultRifle2ClickListener(AssaultRifleActivity2 assaultRifleActivity2) {
        this.activity = assaultRifleActivity2;
    }

    @Override
    public final void onClick(View view) {
        AssaultRifleActivity2 assaultRifleActivity2 = this.activity;
        // Unlike the touch listener, this path does not check burstCheckBox.
        if (assaultRifleActivity2.touchCheckBox.isChecked() && assaultRifleActivity2.bulletCount != 0) {
            // A new player is made for every shot, so quick clicks can overlap sounds; each player
            // is released by its own completion listener.
            MediaPlayer mediaPlayer = MediaPlayer.create(assaultRifleActivity2, R.raw.new_aek_971);
            mediaPlayer.start();
            // The shake lasts 200 ms and plays once, since repeat(0) adds no repetitions, matching
            // the 200 ms reset below.
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(assaultRifleActivity2.findViewById(R.id.gunImageA2));
            mediaPlayer.setOnCompletionListener(new AssaultRifle2ClickPlayerReleaseListener(mediaPlayer));

            AssaultRifleActivity2.configureVibration(assaultRifleActivity2);
            // Reached only when bulletCount is non-zero; a count of 0 goes to the else branch and
            // its toast instead.
            AssaultRifleActivity2.consumeBullet(assaultRifleActivity2);
            AssaultRifleActivity2.showShellAnimation(assaultRifleActivity2);
            assaultRifleActivity2.fireGifImage.setVisibility(View.VISIBLE);
            AssaultRifleActivity2.setRandomFireImage(assaultRifleActivity2);

            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(200L);
            alphaAnimation.setInterpolator(new LinearInterpolator());

            PackageManager packageManager = assaultRifleActivity2.getApplicationContext().getPackageManager();
            // A missing flash feature only shows a dialog; the shot and the torch call below still
            // run.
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

            // The torch state comes from flashOn. The reset after 200 ms clears both.
            assaultRifleActivity2.setTorch(assaultRifleActivity2.flashOn);

            // Hide the white flash overlay shortly after the shot
            assaultRifleActivity2.whiteLayout.setVisibility(View.VISIBLE);
            // Posted to the overlay view, so it runs on the UI thread 50 ms later and reaches the
            // view through the listener's activity field.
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
                    // Runs 200 ms after the shot on the looper of the thread that ran onClick,
                    // where the no-argument Handler was created.
                    AssaultRifle2ClickListener assaultRifleClickListener = AssaultRifle2ClickListener.this;
                    assaultRifleClickListener.activity.fireGifImage.setVisibility(View.INVISIBLE);

                    AssaultRifleActivity2.showSmokeAnimation(assaultRifleClickListener.activity);

                    AssaultRifleActivity2 assaultRifleActivity2 = assaultRifleClickListener.activity;
                    // flashOn is cleared before the torch goes off, so the next shot's
                    // setTorch(flashOn) reads false unless it is set true again.
                    assaultRifleActivity2.flashOn = false;
                    assaultRifleActivity2.setTorch(false);
                }
            }, 200L);
        } else {
            // The same text is shown whether touch firing is unchecked or bulletCount is 0.
            Toast.makeText(assaultRifleActivity2, "Touch Disabled", Toast.LENGTH_SHORT).show();
        }
    }
}
