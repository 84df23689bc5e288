/*
 * Fires one rifle shot on a tap when touch firing is enabled and bullets remain, and otherwise
 * shows a toast. A shot plays a sound whose player is released on completion and shakes the gun
 * image. It lets the activity apply its settings, count down a bullet and spawn a shell, then
 * shows a muzzle flash frame. It also looks up the first camera and sets the torch from the
 * activity's flashOn flag. A white overlay flashes for 100 ms, and after 200 ms the flash hides,
 * smoke spawns and the torch goes off.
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
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity1;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

public final class AssaultRifleActivity1FireClick implements android.view.View.OnClickListener {
    public final AssaultRifleActivity1 activity;

    public AssaultRifleActivity1FireClick(AssaultRifleActivity1 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        // Both conditions must hold; with bulletsLeft at 0 the tap falls through to the same toast
        // as when touch is off.
        if (activity.touchCheckBox.isChecked() && activity.bulletsLeft != 0) {
            MediaPlayer mp = MediaPlayer.create(activity, R.raw.new_barrett_rec7_di);
            mp.start();

            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageA1));

            // A new player is created per shot, so each one releases itself when its own sound
            // ends.
            mp.setOnCompletionListener(new Rifle1ShotCompletionListener(mp));

            AssaultRifleActivity1.applyCheckBoxSettings(activity);
            AssaultRifleActivity1.decrementBullets(activity);
            AssaultRifleActivity1.spawnShellEffect(activity);

            View fireGif = activity.fireGifImage;
            fireGif.setVisibility(android.view.View.VISIBLE);
            AssaultRifleActivity1.randomizeFireFrame(activity);
            AlphaAnimation anim = new AlphaAnimation(1.0F, 0.0F);

            anim.setDuration(200);
            anim.setInterpolator(new LinearInterpolator());

            boolean hasFlash = activity.getApplicationContext()
                    .getPackageManager()
                    .hasSystemFeature("android.hardware.camera.flash");
            // A missing flash only triggers a dialog; the shot and the camera lookup still
            // continue.
            if (!hasFlash) {
                activity.showFlashUnavailableDialog();
            }

            Object cameraService = activity.getSystemService(Context.CAMERA_SERVICE);
            CameraManager camMgr = (CameraManager) cameraService;
            activity.cameraManager = camMgr;
            try {
                CameraManager currentManager = activity.cameraManager;
                String[] camIds = currentManager.getCameraIdList();
                String camId = camIds[0];
                activity.cameraId = camId;
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            boolean flash = activity.flashOn;
            // Reads flashOn as left by earlier code; the delayed reset below forces it back to
            // false after each shot.
            activity.setTorch(flash);

            Runnable hideWhiteLayout = new Runnable() {
                @Override
                public final void run() {
                    AssaultRifleActivity1 act = AssaultRifleActivity1FireClick.this.activity;
                    act.whiteLayout.setVisibility(android.view.View.GONE);
                }
            };
            long whiteDelay = (long) 100;
            activity.whiteLayout.setVisibility(View.VISIBLE);
            // Shows the white overlay now and hides it 100 ms later on the view's own queue.
            activity.whiteLayout.postDelayed(hideWhiteLayout, whiteDelay);

            // A Handler built with no looper binds to the calling thread's looper, which for a
            // click is the UI thread.
            Handler handler = new Handler();
            Runnable resetFire = new Runnable() {
                @Override
                public final void run() {
                    AssaultRifleActivity1 act = AssaultRifleActivity1FireClick.this.activity;
                    View fireView = act.fireGifImage;
                    fireView.setVisibility(android.view.View.INVISIBLE);
                    AssaultRifleActivity1.spawnSmokeEffect(act);
                    act.flashOn = false;
                    act.setTorch(false);
                }
            };
            int fireDelay = 200;
            handler.postDelayed(resetFire, (long) fireDelay);
        } else {
            String message = "Touch Disabled";

            Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
