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
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity2;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

/**
 * Tap fire for MachineGunActivity2, as on the other machine guns: one shot per tap while touch is
 * checked and rounds remain; otherwise the "Touch Disabled" toast.
 */
public final class GunClickListener implements View.OnClickListener {
    public final MachineGunActivity2 activity;

    public GunClickListener(MachineGunActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.touchCheckBox.isChecked() || activity.bulletCount == 0) {
            Toast.makeText(activity, "Touch Disabled", Toast.LENGTH_SHORT).show();
            return;
        }
        fire(activity);
    }

    /** One shot of the m249: sound, gun shake, round, shells, muzzle, torch pulse, then smoke. */
    static void fire(final MachineGunActivity2 activity) {
        MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.m249);
        mediaPlayer.start();
        com.applovin.exoplayer2.v0_2.b(Techniques.Shake, 200L, 0).playOn(activity.findViewById(R.id.gunImageM2));
        mediaPlayer.setOnCompletionListener(new MachineGunCompletionListener(mediaPlayer));
        MachineGunActivity2.updateFlashAndVibrate(activity);
        MachineGunActivity2.useBullet(activity);
        MachineGunActivity2.showShellEffect(activity);
        activity.fireGifImage.setVisibility(View.VISIBLE);
        MachineGunActivity2.randomizeGunImage(activity);
        // Without a flash the dialog is shown, and the torch steps below still run.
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
            public final void run() {
                activity.whiteLayout.setVisibility(View.GONE);
            }
        }, 50);
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.fireGifImage.setVisibility(View.INVISIBLE);
                MachineGunActivity2.showSmokeEffect(activity);
                activity.flashEnabled = false;
                activity.setTorch(false);
            }
        }, 200);
    }
}
