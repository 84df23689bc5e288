/*
 * Runs one simulated assault rifle screen: onCreate binds the layout's views, loads a banner ad
 * and hands this activity to the listener classes that react to taps, touches, flips and shakes.
 * The static helpers take the activity as an argument and change its public fields directly: the
 * round count and counter text, the muzzle flash image, and shell and smoke particle effects.
 * bulletCount starts at 20 and is shown against "/40". During the last ten rounds one vertical
 * bullet icon is hidden per shot, and the final shot opens a reload dialog. The accelerometer
 * listener is registered in onResume and removed in onPause, so shakes only count while the screen
 * is in the foreground.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Random;

import ads.BannerAdLoader;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.AssaultRifle7BackClickListener;
import app.listeners.AssaultRifle7FireClick;
import app.listeners.AssaultRifle7FlipClickListener;
import app.listeners.AssaultRifle7ReloadClickListener;
import app.listeners.AssaultRifle7TouchListener;
import modifiers.DelayModifier;
import modifiers.FadeModifier;
import particles.ParticleEmitter;

/**
 * The three AnimationListener callbacks further down have empty bodies, so receiving animation
 * events here has no effect.
 */
public class AssaultRifleActivity7 extends AppCompatActivity implements Animation.AnimationListener {
    /**
     * consumeBullet hides these ten icons in order, verticalBullet1 at count 10 through
     * verticalBullet10 at count 1. fire_gif holds the muzzle flash image that randomizeMuzzleFlash
     * swaps.
     */
    public ImageView verticalBullet1, verticalBullet2, verticalBullet3, verticalBullet4, verticalBullet5, verticalBullet6,
            verticalBullet7, verticalBullet8, verticalBullet9, verticalBullet10,
            fire_gif;
    public TextView bulletsCounter;
    public ImageView flipButton1, flipButton2, gunImage, fullScreenButton, fullScreenExitButton;
    public ConstraintLayout mainLayout;
    public LinearLayout bannerLayout, contentLayout;
    public MaterialCheckBox burstCheckBox, flashCheckBox, vibrateCheckBox, shakeCheckBox, touchCheckBox;
    public View whiteLayout;
    /**
     * Only consumeBullet in this class lowers it, and only while it is at least 1. At 0 or below
     * none of its branches match, so a shot leaves the count, icons and text unchanged.
     */
    public int bulletCount = 20;

    //    Shake Methods created
    public SensorManager sensorManager;
    /**
     * The detector's listener field is set at the end of onCreate, before onResume registers the
     * detector with the accelerometer.
     */
    public ShakeDetector shakeDetector;

    //    Torch
    public String cameraId;
    public CameraManager cameraManager;

    //    Vibrate
    public Vibrator vibrator;
    /**
     * Copied from the flash checkbox by updateVibrateSetting rather than read from the checkbox at
     * each use.
     */
    public boolean flashOn;

    /**
     * Acts only on API 23 (M) or later and only when cameraId is set; otherwise it silently does
     * nothing. Camera access errors and invalid ids are printed and swallowed, so the caller
     * cannot tell whether the torch changed.
     */
    public final void setTorch(boolean state) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cameraId != null) {
                cameraManager.setTorchMode(cameraId, state);
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the vibrator service on every call, copies the flash checkbox state into flashOn,
     * then vibrates for 100 ms if the vibrate box is checked. The checkboxes are looked up in
     * onCreate, so this must not run before it.
     */
    public static void updateVibrateSetting(AssaultRifleActivity7 activity) {
        activity.vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        if (activity.flashCheckBox.isChecked()) {
            activity.flashOn = true;
        } else {
            activity.flashOn = false;
        }

        if (activity.vibrateCheckBox.isChecked()) {
            activity.vibrator.vibrate(100);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, otherwise Android
        // throws, so this order must be kept.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_assaultrifle7);
        if (getSupportActionBar() != null) getSupportActionBar().hide();

        flipButton1 = findViewById(R.id.flipBtn1A7);
        flipButton2 = findViewById(R.id.flipBtn2A7);
        mainLayout = findViewById(R.id.mainParentLayout);
        burstCheckBox = findViewById(R.id.burstA7);
        bulletsCounter = findViewById(R.id.bulletsCounterA7);
        bannerLayout = findViewById(R.id.banner_firing_assault7);
        contentLayout = findViewById(R.id.ll);
        gunImage = findViewById(R.id.gunImageA7);
        shakeCheckBox = findViewById(R.id.shakeTBA7);
        touchCheckBox = findViewById(R.id.touchTBA7);
        whiteLayout = findViewById(R.id.whiteLayout);
        fire_gif = findViewById(R.id.fire_gif1A7);
        fullScreenButton = findViewById(R.id.fullScreenBtnA7);
        fullScreenExitButton = findViewById(R.id.fullScreenExitBtnA7);
        // This local reference is not kept; spawnShellEffect finds the same view again by id to
        // use as the shell emission point.
        ImageView bulletImageA7 = findViewById(R.id.bulletImageA7);

        flashCheckBox = findViewById(R.id.checkBoxFlashA7);
        vibrateCheckBox = findViewById(R.id.checkBoxVibrateA7);

        verticalBullet1 = findViewById(R.id.verticalBullet1);
        verticalBullet2 = findViewById(R.id.verticalBullet2);
        verticalBullet3 = findViewById(R.id.verticalBullet3);
        verticalBullet4 = findViewById(R.id.verticalBullet4);
        verticalBullet5 = findViewById(R.id.verticalBullet5);
        verticalBullet6 = findViewById(R.id.verticalBullet6);
        verticalBullet7 = findViewById(R.id.verticalBullet7);
        verticalBullet8 = findViewById(R.id.verticalBullet8);
        verticalBullet9 = findViewById(R.id.verticalBullet9);
        verticalBullet10 = findViewById(R.id.verticalBullet10);

        BannerAdLoader.loadBanner(bannerLayout, getApplicationContext());

        // The animation is loaded and given this activity as listener, but it is not started here.
        Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom);
        ani.setAnimationListener(this);

        //    Shake Methods
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();

        // Full-screen mode hides the control area and the counter and swaps the two buttons, so
        // exactly one of them is visible at a time.
        fullScreenButton.setOnClickListener(v -> {
            contentLayout.setVisibility(View.GONE);
            bulletsCounter.setVisibility(View.GONE);
            fullScreenExitButton.setVisibility(View.VISIBLE);
            fullScreenButton.setVisibility(View.GONE);
        });

        fullScreenExitButton.setOnClickListener(v -> {
            contentLayout.setVisibility(View.VISIBLE);
            bulletsCounter.setVisibility(View.VISIBLE);
            fullScreenExitButton.setVisibility(View.GONE);
            fullScreenButton.setVisibility(View.VISIBLE);
        });

        // Both branches set the same custom drawable, so every click resets the icon whatever the
        // checked state. The same pattern repeats for the other checkboxes.
        flashCheckBox.setOnClickListener(v -> {
            if (flashCheckBox.isChecked()) {
                flashCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
            } else {
                flashCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
            }
        });
        vibrateCheckBox.setOnClickListener(v -> {
            if (vibrateCheckBox.isChecked()) {
                vibrateCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
            } else {
                vibrateCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
            }
        });
        shakeCheckBox.setOnClickListener(v -> {
            if (shakeCheckBox.isChecked()) {
                shakeCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
            } else {
                shakeCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
            }
        });
        // Besides resetting its icon, the touch box shows the burst option only while touch mode
        // is checked and hides it otherwise.
        touchCheckBox.setOnClickListener(v -> {
            if (touchCheckBox.isChecked()) {
                touchCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                burstCheckBox.setVisibility(View.VISIBLE);
            } else {
                touchCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                burstCheckBox.setVisibility(View.GONE);
            }
        });
        burstCheckBox.setOnClickListener(v -> {
            if (burstCheckBox.isChecked()) {
                burstCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
            } else {
                burstCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
            }
        });
        flipButton1.setOnClickListener(new AssaultRifle7FlipClickListener(this));
        flipButton2.setOnClickListener(new AssaultRifle7BackClickListener(this));
        gunImage.setImageDrawable(getDrawable(R.drawable.assault7));
        // The gun image gets both a click and a touch listener. By Android's rules, whether the
        // click listener also fires depends on whether the touch listener consumes the event.
        gunImage.setOnClickListener(new AssaultRifle7FireClick(this));
        gunImage.setOnTouchListener(new AssaultRifle7TouchListener(this));


        // Shakes reach this activity only through this listener, once onResume has registered the
        // detector.
        shakeDetector.listener = new AssaultRifle7ShotListener(this);

    }


    // Torch
    public final void showFlashUnavailableDialog() {
        // The dialog is created from the builder first, and the title, message and button are then
        // set on the dialog itself. Pressing OK closes the whole activity through finish, not just
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("Oops!");
        alertDialog.setMessage("Flash not available in this device...");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", (dialog, which) -> finish());
        alertDialog.show();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // SENSOR_DELAY_UI sets the rate at which accelerometer readings arrive. Registering in
        // onResume pairs with the unregister in onPause.
        sensorManager.registerListener(shakeDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops shake-triggered shots, and the sensor work behind them, while the screen is not in
        // the foreground.
        sensorManager.unregisterListener(shakeDetector);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    /**
     * A new Random is made on each call, and one of two flash drawables is picked with equal
     * chance.
     */
    public static void randomizeMuzzleFlash(AssaultRifleActivity7 activity) {
        Random random = new Random();
        int imageIds[] = new int[]{R.drawable.machine_fire2, R.drawable.machine_fire1};
        ImageView fire_gif = activity.fire_gif;
        fire_gif.setImageResource(imageIds[random.nextInt(imageIds.length)]);
    }

    /**
     * Example: at count 20 the first branch lowers it to 19 and shows "19/40", with no icon change
     * above 10. At 10 it becomes 9 and verticalBullet1 is hidden. At 1 it becomes 0,
     * verticalBullet10 is hidden and the reload dialog opens.
     */
    public static void consumeBullet(AssaultRifleActivity7 activity) {
        if (activity.bulletCount > 10) {
            activity.bulletCount--;
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 10) {
            activity.bulletCount--;
            activity.verticalBullet1.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 9) {
            activity.bulletCount--;
            activity.verticalBullet2.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 8) {
            activity.bulletCount--;
            activity.verticalBullet3.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 7) {
            activity.bulletCount--;
            activity.verticalBullet4.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 6) {
            activity.bulletCount--;
            activity.verticalBullet5.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 5) {
            activity.bulletCount--;
            activity.verticalBullet6.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 4) {
            activity.bulletCount--;
            activity.verticalBullet7.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 3) {
            activity.bulletCount--;
            activity.verticalBullet8.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 2) {
            activity.bulletCount--;
            activity.verticalBullet9.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 1) {
            activity.bulletCount--;
            activity.verticalBullet10.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

            // The builder and, further down, the dialog both turn off cancelling, so neither the
            // back key nor an outside tap closes it. Only code, such as the button's listener, can
            // dismiss it.
            alertDialogBuilder.setCancelable(false);

            LayoutInflater inflater = activity.getLayoutInflater();
            // A null parent is passed because the dialog supplies the container when setView is
            // called; the lint warning for this is suppressed.
            @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.dialog_layout, null);

            Button dialogButton = dialogLayout.findViewById(R.id.btnDialog);
            alertDialogBuilder.setView(dialogLayout);

            // Create the dialog and show it
            AlertDialog alertDialog = alertDialogBuilder.create();
            // The custom layout supplies its own look, so the default title area is removed.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The background is fully transparent, so only the custom layout's own background is
            // visible, not the default dialog frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            alertDialog.setCanceledOnTouchOutside(false);

            alertDialog.show();
            // The listener is attached after show and receives both the activity and this dialog
            // instance.
            dialogButton.setOnClickListener(new AssaultRifle7ReloadClickListener(activity, alertDialog));
        }
    }

    public static void spawnShellEffect(AssaultRifleActivity7 activity) {
        // Shell particles use a 3000 ms value in the emitter and are emitted from the bullet image
        // view. A 1000 ms delay modifier is added before the fade modifier.
        ParticleEmitter emitter = new ParticleEmitter(activity, R.drawable.resized_assualt_shel, 3000L);
        emitter.setSpeedRange(0.025f, -0.025F, 0.5F, 0.6F);
        emitter.prepare();
        emitter.configure();
        emitter.addModifier(new DelayModifier(1000L));
        emitter.addModifier(new FadeModifier());
        emitter.emit(activity.findViewById(R.id.bulletImageA7));
    }

    public static void spawnSmokeEffect(AssaultRifleActivity7 activity) {
        ParticleEmitter emitter = new ParticleEmitter(activity, R.drawable.smoke_resized, 3000L);
        // Unlike the shells, the third and fourth speed arguments here are negative, and the delay
        // modifier is 3000 ms instead of 1000 ms. Emission starts from the emiter_bottomA7 view.
        emitter.setSpeedRange(-0.025f, 0.025F, -0.06F, -0.08F);
        emitter.prepare();
        emitter.configure();
        emitter.addModifier(new DelayModifier(3000L));
        emitter.addModifier(new FadeModifier());

        emitter.emit(activity.findViewById(R.id.emiter_bottomA7));
    }

}
