package app.listeners;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MainActivityNewest;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

/**
 * Tap firing for the pistols that have no tap listener of their own (d and e): the same shot as
 * the other pistols' tap listeners, with the sound it is given.
 */
public final class PistolTapFireClick implements View.OnClickListener {
    public final MainActivityNewest activity;
    public final int sound;

    public PistolTapFireClick(MainActivityNewest activity, int sound) {
        this.activity = activity;
        this.sound = sound;
    }

    @Override
    public void onClick(View v) {
        final MainActivityNewest activity = this.activity;
        if (activity.touchCheckBox.isChecked()) {
            MediaPlayer mp = MediaPlayer.create(activity, sound);
            mp.start();
            com.applovin.exoplayer2.v0_2.b(Techniques.Shake, 200L, 0).playOn(activity.findViewById(R.id.gunImage));
            mp.setOnCompletionListener(new NewestReleaseListener(mp));
            MainActivityNewest.applyCheckboxSettings(activity);
            MainActivityNewest.fireBullet(activity);
            MainActivityNewest.showShellEffect(activity);
            activity.fireGifView.setVisibility(View.VISIBLE);
            MainActivityNewest.changeFireImage(activity);
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                activity.showFlashUnavailableDialog();
            }
            activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
            try {
                activity.cameraId = activity.cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            activity.setTorch(activity.flashEnabled);
            com.applovin.exoplayer2.n0_2.a(activity.whiteLayout, 0).postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.whiteLayout.setVisibility(View.GONE);
                }
            }, 50);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.fireGifView.setVisibility(View.INVISIBLE);
                    MainActivityNewest.showSmokeEffect(activity);
                    activity.flashEnabled = false;
                    activity.setTorch(false);
                }
            }, 200);
        } else {
            Toast.makeText(activity, "Touch Disabled", Toast.LENGTH_SHORT).show();
        }
    }
}
