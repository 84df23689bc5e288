/*
 * Runs the AssaultRifleActivity3 shot sequence from a touch listener. It fires only while both the
 * touch and burst checkboxes are checked and bullets remain. It is called for each touch event the
 * view delivers to it. Each call plays the sound, shakes the gun, runs the activity's settings,
 * bullet, shell and fire-image helpers, blinks the white overlay for 50 ms and sets the torch.
 * After 200 ms it hides the fire image, shows smoke and turns the torch off.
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
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity3;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifle3FireTouchListener implements View.OnTouchListener {
    public final AssaultRifleActivity3 activity;

    public AssaultRifle3FireTouchListener(AssaultRifleActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Unlike the click listener, an ineligible touch shows no toast. The method simply returns
        // false and leaves the event to the view.
        if (!activity.touchCheckBox.isChecked() || !activity.burstCheckBox.isChecked() || activity.bulletCount == 0)
            return false;
        // Each shot gets its own player, which PlayerReleaseListener frees once the sound
        // completes.
        MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.new_aac_badger);
        mediaPlayer.start();
        YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageA3));
        mediaPlayer.setOnCompletionListener(new PlayerReleaseListener(mediaPlayer));
        // The helper order matters: settings, bullet use, then the shell effect, all before the
        // fire image is shown and randomized.
        AssaultRifleActivity3.applyCheckboxSettings(activity);
        AssaultRifleActivity3.consumeBullet(activity);
        AssaultRifleActivity3.showShellEffect(activity);
        activity.fireGifImage.setVisibility(View.VISIBLE);
        AssaultRifleActivity3.setRandomFireImage(activity);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        // Without flash hardware a dialog is shown, but the camera lookup and torch call still run
        // afterwards.
        if (!activity.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
            activity.showFlashUnavailableDialog();
        }
        activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            // The first camera id in the list is taken. A camera access failure or an empty list
            // is printed, and cameraId is left unchanged.
            activity.cameraId = activity.cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // The torch matches flashEnabled only until the 200 ms runnable clears that flag and
        // switches the torch off.
        activity.setTorch(activity.flashEnabled);
        activity.whiteLayout.setVisibility(View.VISIBLE);
        // The overlay is visible for 50 ms, a shorter blink than the 200 ms fire image.
        activity.whiteLayout.postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.whiteLayout.setVisibility(View.GONE);

            }
        }, 50);
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.fireGifImage.setVisibility(View.INVISIBLE);
                AssaultRifleActivity3.showSmokeEffect(activity);
                activity.flashEnabled = false;
                activity.setTorch(false);
            }
        }, 200L);
        // Returning false never consumes the event, so the view's own touch handling still runs
        // after each shot.
        return false;
    }

    /**
     * Frees the stored player when its playback completes.
     */
    private static final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
        private final MediaPlayer player;

        public PlayerReleaseListener(MediaPlayer player) {
            this.player = player;
        }

        @Override
        public final void onCompletion(MediaPlayer mediaPlayer) {
            player.release();
        }
    }
}
