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
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity3;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.R;

// Click listener for firing the machine gun
public final class MachineGun3FireClick implements View.OnClickListener {

    /**
     * The activity whose checkbox, bullet count, views and torch state this listener reads and
     * changes on every click.
     */
    public final MachineGunActivity3 activity;

    /**
     * The listener keeps this one activity for its whole life, and every click works on that same
     * instance.
     */
    public MachineGun3FireClick(MachineGunActivity3 activity) {
        this.activity = activity;
    }

    /**
     * One shot per click: sound, shake, one round used, shell and fire images, torch and a white
     * flash, then a reset after 200 ms. An unchecked touch box or a zero count gives only the
     * toast.
     */
    @Override
    public void onClick(View v) {
        // Copied into a final local so the runnables posted below can capture it.
        final MachineGunActivity3 activity = this.activity;

        // Proceed only if firing is enabled and there are bullets left
        if (activity.touchCheckBox.isChecked() && activity.bulletCount != 0) {

            // Play gunshot sound
            final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.fn_mimi);
            // Each click creates a new MediaPlayer, so rapid clicks can overlap shots. Each player
            // is released only by the completion listener set below.
            mediaPlayer.start();

            // Apply shake animation to gun image
            YoYo.with(Techniques.Shake).duration(200L).repeat(0).playOn(activity.findViewById(R.id.gunImageM3));

            // Release MediaPlayer after sound finishes
            mediaPlayer.setOnCompletionListener(new MachineGun3ClickReleaseListener(mediaPlayer));

            // Settings for the gun firing
            MachineGunActivity3.applyOptions(activity);
            // The guard above requires a nonzero bulletCount, so this step is never reached with a
            // count of zero.
            MachineGunActivity3.decrementBullets(activity);
            MachineGunActivity3.showShellEffect(activity);
            // Shown here and made INVISIBLE by this click's 200 ms runnable. With rapid clicks,
            // each click posts its own reset, and the earliest reset runs first.
            activity.fireGifImage.setVisibility(View.VISIBLE);
            MachineGunActivity3.randomizeGunImage(activity);

            // Fade-out animation, built but never started
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(200);
            alphaAnimation.setInterpolator(new LinearInterpolator());

            // Check if flashlight is available
            if (!activity.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                // This only reports the missing flash. The camera lookup and torch calls below
                // still run on such devices.
                activity.showFlashError();
            }

            // Camera setup for toggling the flashlight
            activity.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
            try {
                // Takes the first camera id; with no camera listed, or on an access error, cameraId
                // keeps its earlier value.
                activity.cameraId = activity.cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
                // If access fails, cameraId keeps whatever value it held before.
                e.printStackTrace();
            }

            // Turn on or off the flashlight depending on the current state
            activity.setTorch(activity.flashOn);

            // White layout animation (a quick flash)
            activity.whiteLayout.setVisibility(View.VISIBLE);
            // Posted on the view, so it runs on the UI thread 50 ms later, well before the 200 ms
            // reset.
            activity.whiteLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Uses the captured final local, which is the same activity as the field.
                    activity.whiteLayout.setVisibility(View.GONE);
                }
            }, 50);

            // After a short delay, reset the UI for the next round
            Handler handler = new Handler();
            // The 200 ms delay matches the 200 ms shake, so the fire image, smoke and torch reset
            // as the shake ends. flashOn is cleared before the torch is set off.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread, where onClick created the handler, so changing
                    // views here is allowed.
                    activity.fireGifImage.setVisibility(View.INVISIBLE);
                    MachineGunActivity3.showSmokeEffect(activity);
                    activity.flashOn = false;

                    // Turn off the flashlight after the firing round
                    activity.setTorch(false);
                }
            }, 200);
        } else {
            // Show a toast message if firing is disabled
            Toast.makeText(activity, "Touch Disabled", Toast.LENGTH_SHORT).show();
        }
    }
}
