/*
 * Plays one shot of the eighth pistol on the newest main screen, gated only on the touch checkbox,
 * and shows a Touch Disabled toast otherwise. Sound, shake, the activity's settings, fireBullet
 * and shell helpers, a fire frame and the flashEnabled-driven torch run in the same order as for
 * pistols six and seven. A 50 ms white overlay follows, then a 200 ms reset that hides the fire,
 * adds smoke, clears flashEnabled and turns the torch off.
 */
package app.listeners;

import android.content.Context;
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
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MainActivityNewest;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

/**
 * Handles a tap on pistol 8 (h). It works like pistols 6 and 7 but plays its own sound.
 */
public final class MainActivityNewestP8FireClick implements View.OnClickListener {
    public final MainActivityNewest activity;

    public MainActivityNewestP8FireClick(MainActivityNewest mainActivityNewest) {
        this.activity = mainActivityNewest;
    }

    @Override
    public final void onClick(View view) {
        MainActivityNewest newest = this.activity;
        if (newest.touchCheckBox.isChecked()) {
            int soundId = R.raw.p8;
            // Each tap gets its own player from the p8 resource, and
            // NewestP8ShotCompletionListener frees it once playback ends.
            MediaPlayer mediaPlayer = MediaPlayer.create(newest, soundId);
            mediaPlayer.start();
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(newest.findViewById(R.id.gunImage));
            mediaPlayer.setOnCompletionListener(new NewestP8ShotCompletionListener(mediaPlayer));

            // These helper calls come before the camera steps, so they take effect whatever the
            // camera lookup does.
            MainActivityNewest.applyCheckboxSettings(newest);
            MainActivityNewest.fireBullet(newest);
            MainActivityNewest.showShellEffect(newest);
            View fireImage = newest.fireGifView;
            // The 200 ms runnable hides the view again.
            fireImage.setVisibility(View.VISIBLE);
            MainActivityNewest.changeFireImage(newest);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);

            alphaAnimation.setDuration(200L);
            alphaAnimation.setInterpolator(new LinearInterpolator());
            boolean hasFlash = newest.getApplicationContext()
                    .getPackageManager()
                    .hasSystemFeature("android.hardware.camera.flash");
            // A missing flash only shows the dialog; the handler keeps going to the torch call.
            if (!hasFlash) newest.showFlashUnavailableDialog();
            CameraManager cameraManager = (CameraManager) newest.getSystemService(Context.CAMERA_SERVICE);

            newest.cameraManager = cameraManager;
            try {
                String[] cameraIdList = newest.cameraManager.getCameraIdList();
                // With no cameras this index throws ArrayIndexOutOfBoundsException, and the catch
                // keeps the previous cameraId.
                String cameraId = cameraIdList[0];

                newest.cameraId = cameraId;
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            boolean flashEnabled = newest.flashEnabled;
            // The torch mirrors flashEnabled at this moment; the reset task later forces both off.
            newest.setTorch(flashEnabled);

            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    MainActivityNewest newest = MainActivityNewestP8FireClick.this.activity;
                    int gone = View.GONE;
                    newest.whiteLayout.setVisibility(gone);
                }
            };

            long delay1 = 50;
            newest.whiteLayout.setVisibility(View.VISIBLE);
            // The overlay appears now, and its hide runs 50 ms later.
            newest.whiteLayout.postDelayed(runnable, delay1);

            // A no-argument Handler uses the calling thread's looper, so the reset runs on the UI
            // thread.
            Handler handler = new Handler();
            Runnable runnable2 = new Runnable() {
                @Override
                public final void run() {
                    MainActivityNewest newest = MainActivityNewestP8FireClick.this.activity;
                    View fireView = newest.fireGifView;
                    int invisible = View.INVISIBLE;
                    fireView.setVisibility(invisible);
                    MainActivityNewest.showSmokeEffect(newest);
                    newest.flashEnabled = false;
                    newest.setTorch(false);
                }
            };
            long delay = 200;
            // The 200 ms reset is queued per tap, so several quick taps each queue one, and each
            // turns the torch off.
            handler.postDelayed(runnable2, delay);
        } else {
            String touchDisabled = "Touch Disabled";
            Toast.makeText(newest, touchDisabled, Toast.LENGTH_SHORT).show();
        }
    }
}
