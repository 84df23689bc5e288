/*
 * Drives a single pistol shot on the newest main screen when touch firing is enabled; unlike the
 * rifle handlers, it does not check a bullet count first. The shot plays its sound through a
 * player that a release listener frees on completion and shakes the gun image. It calls the
 * activity's settings, fireBullet and shell helpers before showing a fire frame. The torch follows
 * flashEnabled once the first camera id is looked up, and a white overlay shows for 50 ms. After
 * 200 ms the fire frame hides, smoke appears, flashEnabled is cleared and the torch goes off.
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
 * Handles a tap on pistol 6 (f): it plays one shot with sound, shake, muzzle flash and
 * torch, or shows a toast when touch firing is off.
 */
public final class MainActivityNewestP6FireClick implements View.OnClickListener {
    public final MainActivityNewest activity;

    public MainActivityNewestP6FireClick(MainActivityNewest mainActivityNewest) {
        this.activity = mainActivityNewest;
    }

    @Override
    public final void onClick(View view) {
        MainActivityNewest newest = this.activity;
        // Only the touch checkbox gates this tap; whatever fireBullet does with an empty magazine,
        // the sound and flash still play.
        if (newest.touchCheckBox.isChecked()) {
            MediaPlayer mediaPlayer = MediaPlayer.create(newest, R.raw.p6);
            mediaPlayer.start();
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(newest.findViewById(R.id.gunImage));
            // Uses the generic release listener; like the pistol-specific ones, it just releases
            // the player it was given.
            mediaPlayer.setOnCompletionListener(new MediaPlayerReleaseListener(mediaPlayer));
            MainActivityNewest.applyCheckboxSettings(newest);
            MainActivityNewest.fireBullet(newest);
            MainActivityNewest.showShellEffect(newest);
            View fireImage = newest.fireGifView;
            fireImage.setVisibility(View.VISIBLE);
            MainActivityNewest.changeFireImage(newest);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);

            alphaAnimation.setDuration(200L);
            alphaAnimation.setInterpolator(new LinearInterpolator());
            boolean hasFlash = newest.getApplicationContext()
                    .getPackageManager()
                    .hasSystemFeature("android.hardware.camera.flash");
            // Without a flash feature a dialog is shown, yet execution carries on to the camera
            // lookup and the torch call.
            if (!hasFlash) newest.showFlashUnavailableDialog();
            CameraManager cameraManager = (CameraManager) newest.getSystemService(Context.CAMERA_SERVICE);

            newest.cameraManager = cameraManager;
            try {
                String[] cameraIdList = newest.cameraManager.getCameraIdList();
                // An empty id list throws here and is caught, leaving cameraId unchanged.
                String cameraId = cameraIdList[0];

                newest.cameraId = cameraId;
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            boolean flashEnabled = newest.flashEnabled;
            // The torch state comes from flashEnabled, and the delayed reset clears that flag, so
            // a later shot lights the torch only if something sets it again.
            newest.setTorch(flashEnabled);
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    MainActivityNewest newest = MainActivityNewestP6FireClick.this.activity;
                    int gone = View.GONE;
                    newest.whiteLayout.setVisibility(gone);
                }
            };
            long delay1 = 50;
            newest.whiteLayout.setVisibility(View.VISIBLE);
            // The overlay shows now and is hidden 50 ms later through the view's message queue.
            newest.whiteLayout.postDelayed(runnable, delay1);

            // A Handler with no looper argument uses the current thread's looper, which for a
            // click is the UI thread.
            Handler handler = new Handler();
            Runnable runnable2 = new Runnable() {
                @Override
                public final void run() {
                    MainActivityNewest newest = MainActivityNewestP6FireClick.this.activity;
                    View fireImage = newest.fireGifView;
                    int invisible = View.INVISIBLE;
                    fireImage.setVisibility(invisible);
                    MainActivityNewest.showSmokeEffect(newest);
                    newest.flashEnabled = false;
                    newest.setTorch(false);
                }
            };

            long delay = 200;
            handler.postDelayed(runnable2, delay);
        } else {
            String message = "Touch Disabled";
            int duration = Toast.LENGTH_SHORT;
            Toast.makeText(this.activity, message, duration).show();
        }
    }
}
