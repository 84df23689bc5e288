package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.MainActivityP2ClickListener;
import app.listeners.MainActivityNewestP6FireClick;
import app.listeners.MainActivityNewestP7FireClick;
import app.listeners.MainActivityNewestP8FireClick;
import app.listeners.MainActivityP3TouchListener;
import app.listeners.NewestFireClick;
import app.listeners.NewestReloadConfirm;

import particles.ParticleEmitter;
import modifiers.DelayModifier;
import modifiers.FadeModifier;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Random;

/**
 * The pistol screen. PistolsActivity opens it with the extra "intentvalue" a..h, one letter per
 * pistol; the letter picks the gun picture, the tap listener and the shake listener.
 */
public class MainActivityNewest extends AppCompatActivity {
    /**
     * Set from the flash box before each shot and cleared 200 ms later. setTorch is called with
     * it.
     */
    public boolean flashEnabled;
    public View whiteLayout;
    public ImageView fireGifView;
    public CameraManager cameraManager;
    /**
     * Null until a tap reads the first camera id, and setTorch does nothing while it is null.
     */
    public String cameraId;
    public MaterialCheckBox flashCheckBox;
    public MaterialCheckBox touchCheckBox;
    public MaterialCheckBox shakeCheckBox;
    // A pistol magazine holds the ten rounds that the ten vertical icons show; the reload
    // listener refills it to 10 and writes the counter against "/10", as fireBullet does.
    public int bulletsLeft = 10;
    public TextView bulletsCounterView;
    public ImageView verticalBulletView1;
    public ImageView verticalBulletView2;
    public ImageView verticalBulletView3;
    public ImageView verticalBulletView4;
    public ImageView verticalBulletView5;
    public ImageView verticalBulletView6;
    public ImageView verticalBulletView7;
    public ImageView verticalBulletView8;
    public ImageView verticalBulletView9;
    public ImageView verticalBulletView10;
    /**
     * Its listener is chosen per pistol in onCreate. It is registered only between onResume and
     * onPause.
     */
    public ShakeDetector shakeDetector;
    public SensorManager sensorManager;

    /** The torch follows the flash box for the shot that is being fired. */
    public static void applyCheckboxSettings(MainActivityNewest activity) {
        // Read on every shot, so changing the box applies from the next shot on.
        activity.flashEnabled = activity.flashCheckBox.isChecked();
    }

    /**
     * Uses one round: the count goes down, the counter shows it and one icon is hidden, the first
     * icon for the first shot and the tenth for the last. The last shot opens the reload dialog;
     * with nothing left a call changes nothing.
     */
    public static void fireBullet(MainActivityNewest activity) {
        if (activity.bulletsLeft > 0) {
            ImageView[] icons = {activity.verticalBulletView1, activity.verticalBulletView2,
                    activity.verticalBulletView3, activity.verticalBulletView4, activity.verticalBulletView5,
                    activity.verticalBulletView6, activity.verticalBulletView7, activity.verticalBulletView8,
                    activity.verticalBulletView9, activity.verticalBulletView10};
            // Decrementing before indexing keeps the index in 0..9: with 10 left the count becomes
            // 9 and icons[0] hides, and with 1 left it becomes 0 and icons[9] hides.
            activity.bulletsLeft--;
            icons[9 - activity.bulletsLeft].setVisibility(View.INVISIBLE);
            // For example "9/10".
            activity.bulletsCounterView.setText(activity.bulletsLeft + "/10");
            if (activity.bulletsLeft == 0) {
                // Only btnDialog closes the dialog, through NewestReloadConfirm, which refills.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(false);
                // The view is inflated without a parent because the dialog takes it through
                // setView.
                View dialogLayout = activity.getLayoutInflater().inflate(R.layout.dialog_layout, null);
                Button btnDialog = dialogLayout.findViewById(R.id.btnDialog);
                builder.setView(dialogLayout);
                AlertDialog dialog = builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window lets only the inflated layout show.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // The listener receives the dialog so that it can close it after refilling.
                btnDialog.setOnClickListener(new NewestReloadConfirm(activity, dialog));
            }
        }
    }

    /** Shows one of the two muzzle pictures at random. */
    public static void changeFireImage(MainActivityNewest activity) {
        int[] frames = {R.drawable.machine_fire1, R.drawable.machine_fire2};
        // A new Random on each call; either frame may repeat.
        activity.fireGifView.setImageResource(frames[new Random().nextInt(frames.length)]);
    }

    /** Shells fall fast from the top of the gun and fade after a second. */
    public static void showShellEffect(MainActivityNewest activity) {
        ParticleEmitter particleEmitter = new ParticleEmitter(activity, R.drawable.resized_assualt_shel, 3000L);
        particleEmitter.setSpeedRange(0.025f, -0.025f, 0.5f, 0.6f);
        particleEmitter.prepare();
        particleEmitter.configure();
        particleEmitter.addModifier(new DelayModifier(1000L));
        particleEmitter.addModifier(new FadeModifier());
        particleEmitter.emit(activity.findViewById(R.id.bulletImage));
    }

    /** Smoke drifts up slowly from the bottom and fades after three seconds. */
    public static void showSmokeEffect(MainActivityNewest activity) {
        ParticleEmitter particleEmitter = new ParticleEmitter(activity, R.drawable.smoke_resized, 3000L);
        particleEmitter.setSpeedRange(-0.025f, 0.025f, -0.06f, -0.08f);
        particleEmitter.prepare();
        particleEmitter.configure();
        particleEmitter.addModifier(new DelayModifier(3000L));
        particleEmitter.addModifier(new FadeModifier());
        particleEmitter.emit(activity.findViewById(R.id.emiter_bottom));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_newest);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ImageView gunImage = findViewById(R.id.gunImage);
        this.bulletsCounterView = findViewById(R.id.bulletsCounter);
        this.flashCheckBox = findViewById(R.id.checkBoxFlash);
        this.shakeCheckBox = findViewById(R.id.shakeTB);
        this.touchCheckBox = findViewById(R.id.touchTB);
        this.whiteLayout = findViewById(R.id.whiteLayout);
        this.fireGifView = findViewById(R.id.fire_gif);
        this.verticalBulletView1 = findViewById(R.id.verticalBullet1);
        this.verticalBulletView2 = findViewById(R.id.verticalBullet2);
        this.verticalBulletView3 = findViewById(R.id.verticalBullet3);
        this.verticalBulletView4 = findViewById(R.id.verticalBullet4);
        this.verticalBulletView5 = findViewById(R.id.verticalBullet5);
        this.verticalBulletView6 = findViewById(R.id.verticalBullet6);
        this.verticalBulletView7 = findViewById(R.id.verticalBullet7);
        this.verticalBulletView8 = findViewById(R.id.verticalBullet8);
        this.verticalBulletView9 = findViewById(R.id.verticalBullet9);
        this.verticalBulletView10 = findViewById(R.id.verticalBullet10);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();

        // Each pistol has its own picture, tap listener and shake listener; d and e have no tap
        // listener of their own, so they get pistol a's with their own sound.
        String pistol = getIntent().getStringExtra("intentvalue");
        if ("a".equals(pistol)) {
            gunImage.setImageResource(R.drawable.pistol1);
            gunImage.setOnClickListener(new NewestFireClick(this, R.raw.p1));
            shakeDetector.listener = new NewestP1ShotHandler(this);
        } else if ("b".equals(pistol)) {
            gunImage.setImageResource(R.drawable.pistol2);
            gunImage.setOnClickListener(new MainActivityP2ClickListener(this));
            shakeDetector.listener = new NewestP2ShotHandler(this);
        } else if ("c".equals(pistol)) {
            gunImage.setImageResource(R.drawable.pistol3);
            gunImage.setOnClickListener(new MainActivityP3TouchListener(this));
            shakeDetector.listener = new NewestNewP3ShotHandler(this);
        } else if ("d".equals(pistol)) {
            gunImage.setImageResource(R.drawable.pistol4);
            gunImage.setOnClickListener(new NewestFireClick(this, R.raw.new_p4));
            shakeDetector.listener = new NewestNewP4ShotHandler(this);
        } else if ("e".equals(pistol)) {
            gunImage.setImageResource(R.drawable.pistol5);
            gunImage.setOnClickListener(new NewestFireClick(this, R.raw.p5));
            shakeDetector.listener = new ShakeShotP5Action(this);
        } else if ("f".equals(pistol)) {
            gunImage.setImageResource(R.drawable.pistol6);
            gunImage.setOnClickListener(new MainActivityNewestP6FireClick(this));
            shakeDetector.listener = new ShakeShotP6Action(this);
        } else if ("g".equals(pistol)) {
            gunImage.setImageResource(R.drawable.pistol7);
            gunImage.setOnClickListener(new MainActivityNewestP7FireClick(this));
            shakeDetector.listener = new ShakeShotP7Action(this);
        } else if ("h".equals(pistol)) {
            gunImage.setImageResource(R.drawable.pistol8);
            gunImage.setOnClickListener(new MainActivityNewestP8FireClick(this));
            shakeDetector.listener = new ShakeShotP8Action(this);
        }
    }

    /** Switches the camera torch on or off; a camera access failure is only printed. */
    public final void setTorch(boolean on) {
        try {
            if (cameraId != null) {
                // Throws IllegalArgumentException for an id the manager does not know; it is
                // caught below.
                cameraManager.setTorchMode(cameraId, on);
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /** Tells that the device has no flash; its OK closes the screen. */
    public final void showFlashUnavailableDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("Oops!");
        dialog.setMessage("Flash not available in this device...");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // OK closes the whole pistol screen, not only the dialog.
                finish();
            }
        });
        dialog.show();
    }

    /** Shakes are only listened for while the screen is in front. */
    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering here stops shake shots while the screen is in the background.
        sensorManager.unregisterListener(shakeDetector);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // SENSOR_DELAY_UI gives a rate suited to the UI, enough for detecting shakes.
        sensorManager.registerListener(shakeDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }
}
