/*
 * Plays one shot of the seventh pistol on the newest main screen when touch firing is checked, and
 * otherwise shows a Touch Disabled toast. The sequence matches the sixth pistol's handler step for
 * step, including the 50 ms white overlay and the 200 ms reset of the fire frame, smoke,
 * flashEnabled and torch. No bullet count gates the shot.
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
 * Handles a tap on pistol 7 (g). It works like pistol 6's but plays a different
 * sound.
 */
public final class MainActivityNewestP7FireClick implements View.OnClickListener {
    public final MainActivityNewest activity;

    public MainActivityNewestP7FireClick(MainActivityNewest mainActivityNewest) {
        this.activity = mainActivityNewest;
    }

    @Override
    public final void onClick(View view) {
        MainActivityNewest newest = this.activity;
        if (newest.touchCheckBox.isChecked()) {
            // Each tap gets a fresh player, which NewestP7ShotCompletionListener releases when its
            // sound ends, so rapid taps can overlap.
            MediaPlayer mediaPlayer = MediaPlayer.create(newest, R.raw.p7);
            mediaPlayer.start();
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(newest.findViewById(R.id.gunImage));
            mediaPlayer.setOnCompletionListener(new NewestP7ShotCompletionListener(mediaPlayer));

            // The activity's helpers run before the flash and camera work, so their effects stand
            // even if the camera lookup fails.
            MainActivityNewest.applyCheckboxSettings(newest);
            MainActivityNewest.fireBullet(newest);
            MainActivityNewest.showShellEffect(newest);
            View fireImage = newest.fireGifView;
            // The 200 ms runnable makes the view invisible again.
            fireImage.setVisibility(View.VISIBLE);
            MainActivityNewest.changeFireImage(newest);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);

            alphaAnimation.setDuration(200L);
            alphaAnimation.setInterpolator(new LinearInterpolator());
            boolean hasFlash = newest.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash");
            // The dialog does not stop the shot; the camera lookup and the torch call still
            // follow.
            if (!hasFlash) newest.showFlashUnavailableDialog();
            CameraManager cameraManager = (CameraManager) newest.getSystemService(Context.CAMERA_SERVICE);
            newest.cameraManager = cameraManager;
            try {
                String[] cameraIdList = newest.cameraManager.getCameraIdList();
                // Index 0 on a device with no cameras raises ArrayIndexOutOfBoundsException, which
                // the catch absorbs.
                String cameraId = cameraIdList[0];

                newest.cameraId = cameraId;
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            boolean flashEnabled = newest.flashEnabled;
            // flashEnabled decides the torch now, and the 200 ms task below sets it to false and
            // switches the torch off.
            newest.setTorch(flashEnabled);

            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    MainActivityNewest newest = MainActivityNewestP7FireClick.this.activity;
                    int gone = View.GONE;
                    newest.whiteLayout.setVisibility(gone);
                }
            };

            long delay1 = 50;
            newest.whiteLayout.setVisibility(View.VISIBLE);
            // The white overlay is shown immediately and removed 50 ms later on the view's queue.
            newest.whiteLayout.postDelayed(runnable, delay1);

            // The no-argument Handler attaches to the current thread's looper, which is the UI
            // thread during a click.
            Handler handler = new Handler();
            Runnable runnable2 = new Runnable() {
                @Override
                public final void run() {
                    MainActivityNewest newest = MainActivityNewestP7FireClick.this.activity;
                    View fireImage = newest.fireGifView;
                    int invisible = View.INVISIBLE;
                    fireImage.setVisibility(invisible);
                    MainActivityNewest.showSmokeEffect(newest);
                    newest.flashEnabled = false;
                    newest.setTorch(false);
                }
            };

            long delay = 200;
            // Each tap queues two runnables, so rapid taps stack overlapping overlay hides and
            // fire resets.
            handler.postDelayed(runnable2, delay);
        } else {
            String message = "Touch Disabled";
            int duration = Toast.LENGTH_SHORT;
            Toast.makeText(this.activity, message, duration).show();
        }
    }
}
