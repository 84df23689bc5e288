/*
 * Runs a machine-gun screen that counts down a 40-round magazine and shows muzzle, shell and smoke
 * effects, with optional flash and vibration. onCreate binds the views, wires the option
 * checkboxes and full-screen toggle, and hands the activity to external click, touch, flip and
 * shake listeners that drive the firing. The static helpers take the activity and work on its
 * public fields, so the listeners and this class share one state: bulletCount, the checkbox
 * states, flashEnabled and the vibrator. The shake detector is registered in onResume and
 * unregistered in onPause, and a reload dialog appears when the last round is fired.
 */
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.MachineGun4ClickListener;
import app.listeners.MachineGun4FlipBackListener;
import app.listeners.MachineGun4FlipListener;
import app.listeners.MachineGun4ReloadDialogClickListener;
import app.listeners.MachineGun4TouchListener;
import ads.BannerAdLoader;
import particles.ParticleEmitter;
import modifiers.DelayModifier;
import modifiers.FadeModifier;

import java.util.Random;

/**
 * The activity registers itself as listener for the top_to_bottom animation loaded in onCreate,
 * but all three callbacks are empty.
 */
public class MachineGunActivity4 extends AppCompatActivity implements Animation.AnimationListener {
    public ImageView gunImage;
    public ImageView fireImage;
    public TextView bulletsCounter;

    public ImageView flipButton1, flipButton2;

    public ImageView fullScreenButton, fullScreenExitButton;



    /**
     * The ten vertical bullet views stand for the last ten rounds: fireBullet hides
     * verticalBullet1 when the count goes from 10 to 9 and verticalBullet10 when it goes from 1 to
     * 0.
     */
    public ImageView verticalBullet1, verticalBullet2, verticalBullet3, verticalBullet4, verticalBullet5, verticalBullet6, verticalBullet7, verticalBullet8, verticalBullet9, verticalBullet10;

    public com.google.android.material.checkbox.MaterialCheckBox
            shakeCheckBox, touchCheckBox, flashCheckBox, vibrationCheckBox, burstCheckBox;

    public CameraManager cameraManager;
    public String cameraId;
    /**
     * Copied from the flash checkbox each time applyCheckboxSettings runs, so it only reflects the
     * checkbox as of the last call.
     */
    public boolean  flashEnabled;
    /**
     * Rounds left out of 40. fireBullet lowers it by one per call; at 0 no branch there matches,
     * so further calls change nothing until something outside fireBullet resets it.
     */
    public int bulletCount = 40;
    public ConstraintLayout mainLayout;
    public SensorManager sensorManager;
    /**
     * Its listener field is set at the end of onCreate, and it receives accelerometer events only
     * between onResume and onPause.
     */
    public ShakeDetector shakeDetector;
    public LinearLayout bannerLayout,llLayout;
    public View whiteLayout;
    public Vibrator vibrator;



    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, or Android throws,
        // so this call and the fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_machinegun4);
        // The action bar may be absent with some themes, hence the null check before hiding it.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        bulletsCounter = findViewById(R.id.bulletsCounterM4);
        bannerLayout = findViewById(R.id.banner_firing_machinegun4);
        llLayout=findViewById(R.id.ll);
        gunImage = findViewById(R.id.gunImageM4);
        shakeCheckBox = findViewById(R.id.shakeTBM4);
        touchCheckBox = findViewById(R.id.touchTBM4);
        whiteLayout=findViewById(R.id.whiteLayout);
        fireImage = findViewById(R.id.fire_gif1M4);
        fullScreenButton = findViewById(R.id.fullScreenBtnM4);
        fullScreenExitButton = findViewById(R.id.fullScreenExitBtnM4);
        ImageView bulletImageView = findViewById(R.id.bulletImageM4);
        flashCheckBox = findViewById(R.id.checkBoxFlashM4);
        vibrationCheckBox = findViewById(R.id.checkBoxVibrateM4);
        burstCheckBox = findViewById(R.id.burstM4);
        flipButton1 = findViewById(R.id.flipBtn1M4);
        flipButton2 = findViewById(R.id.flipBtn2M4);
        mainLayout = findViewById(R.id.mainParentLayout);

        // Find the views for all 10 vertical bullets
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

        // The banner is loaded into its own container, which stays visible in full-screen mode
        // because only llLayout and the counter are hidden.
        BannerAdLoader.loadBanner(bannerLayout, getApplicationContext());

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom);
        animation.setAnimationListener(this);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();




        // Full-screen mode hides the options row and the counter and swaps the two buttons. The
        // exit handler reverses each step, so exactly one of the two buttons is visible after any
        // click.
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llLayout.setVisibility(View.GONE);
                bulletsCounter.setVisibility(View.GONE);
                fullScreenExitButton.setVisibility(View.VISIBLE);
                fullScreenButton.setVisibility(View.GONE);
            }
        });
        fullScreenExitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llLayout.setVisibility(View.VISIBLE);
                bulletsCounter.setVisibility(View.VISIBLE);
                fullScreenExitButton.setVisibility(View.GONE);
                fullScreenButton.setVisibility(View.VISIBLE);
            }
        });

        // The handler only resets the button drawable; the checked state itself is read later by
        // applyCheckboxSettings.
        flashCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flashCheckBox.isChecked()) {
                    flashCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                } else {
                    flashCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });

        vibrationCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vibrationCheckBox.isChecked()) {
                    vibrationCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                } else {
                    vibrationCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });

        shakeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shakeCheckBox.isChecked()) {
                    shakeCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                } else {
                    shakeCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });

        // Besides the drawable, this ties the burst option to touch mode: the burst checkbox is
        // shown only while touch is checked and is hidden again when touch is cleared.
        touchCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchCheckBox.isChecked()) {
                    touchCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                    burstCheckBox.setVisibility(View.VISIBLE);
                } else {
                    touchCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                    burstCheckBox.setVisibility(View.GONE);
                }
            }
        });
        burstCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (burstCheckBox.isChecked()) {
                    burstCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                } else {
                    burstCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });

        // Each gun listener receives the activity itself, so it can call the static helpers and
        // read the public fields.
        gunImage.setImageDrawable(getDrawable(R.drawable.machinegun4));
        flipButton1.setOnClickListener(new MachineGun4FlipListener(this));
        flipButton2.setOnClickListener(new MachineGun4FlipBackListener(this));
        gunImage.setOnClickListener(new MachineGun4ClickListener(this));
        gunImage.setOnTouchListener(new MachineGun4TouchListener(this));
        // Set last, once every view field is bound, so the shot handler never sees unset views.
        shakeDetector.listener = new MachineGun4ShotHandler(this);
    }




    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the registration in onResume so the accelerometer is not listened to while
        // the screen is in the background.
        sensorManager.unregisterListener(shakeDetector);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // SENSOR_DELAY_UI sets the sampling rate at which shake events reach the detector.
        sensorManager.registerListener(shakeDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Looks up the vibrator on every call and stores it on the activity, copies the flash checkbox
     * into flashEnabled, and vibrates for 100 ms when the vibration checkbox is checked.
     */
    public static void applyCheckboxSettings(MachineGunActivity4 activity) {
        activity.vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (activity.flashCheckBox.isChecked()) {
            activity.flashEnabled = true;
        } else {
            activity.flashEnabled = false;
        }
        if (activity.vibrationCheckBox.isChecked()) {
            activity.vibrator.vibrate(100);
        }
    }

    /**
     * With a single entry in the array, nextInt(1) always returns 0, so the fire image is always
     * final_machine_gun.
     */
    public static void setRandomGunImage(MachineGunActivity4 activity) {
        // Define an array of your gun images
        int[] gunImages = {
                R.drawable.final_machine_gun
        };

        // Generate a random index within the array bounds
        Random random = new Random();
        // nextInt takes the array length as an exclusive bound, so the index stays within the
        // array for any length above zero.
        int randomIndex = random.nextInt(gunImages.length);
        // Set the image with the ID at the randomIndex
        activity.fireImage.setImageResource(gunImages[randomIndex]);
    }
    /**
     * Emits shell particles from the bulletImageM4 view. Calls go in the order prepare, configure,
     * add modifiers, emit, the same order showSmokeEffect uses.
     */
    public static void showShellEffect(MachineGunActivity4 activity) {
        // Create a ParticleEmitter for shell particles
        final ParticleEmitter emitter = new ParticleEmitter(activity, R.drawable.resized_machine_shel, 2000);

        // Set the speed range of the emitted particles
        emitter.setSpeedRange(0.025f, -0.025f, 0.5f, 0.6f);

        emitter.prepare();
        emitter.configure();

        // Register modifiers
        emitter.addModifier(new DelayModifier(1000));
        emitter.addModifier(new FadeModifier());

        // Bind the emitter to the bulletImageView
        emitter.emit(activity.findViewById(R.id.bulletImageM4));
    }


    /**
     * Emits smoke particles from the emiter_bottomM4 view with small horizontal spread and
     * negative vertical speeds.
     */
    public static void showSmokeEffect(MachineGunActivity4 activity) {
        final ParticleEmitter particleEmitterBottom = new ParticleEmitter(activity, R.drawable.smoke_resized, 3000);
        particleEmitterBottom.setSpeedRange(-0.025f, 0.025f, -0.06f, -0.08f);

        particleEmitterBottom.prepare();
        particleEmitterBottom.configure();

        particleEmitterBottom.addModifier(new DelayModifier(3000));
        particleEmitterBottom.addModifier(new FadeModifier());

        particleEmitterBottom.emit(activity.findViewById(R.id.emiter_bottomM4));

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
     * Fires one round. Above 10, it only decrements and updates the counter, for example 25
     * becomes "24/40". From 10 down to 1, each call also hides one vertical bullet, number 11
     * minus the old count: at 7 the count becomes 6, verticalBullet4 is hidden and the counter
     * reads "6/40".
     */
    public static void fireBullet(MachineGunActivity4 activity) {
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
            // Decrease the bullet count
            activity.bulletCount--;
            activity.verticalBullet10.setVisibility(View.INVISIBLE); // Hide the last bullet
            activity.bulletsCounter.setText(activity.bulletCount + "/40");

            // Show the reload dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Together with setCanceledOnTouchOutside(false), neither back nor an outside tap
            // closes the dialog, so the inflated button is the only way out.
            builder.setCancelable(false);
            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflated with a null parent because the dialog supplies its own window as container.
            View dialogView = inflater.inflate(R.layout.dialog_layout, null);

            Button dialogButton = dialogView.findViewById(R.id.btnDialog);
            builder.setView(dialogView);

            final AlertDialog alertDialog = builder.create();
            // Requested before show, as window features must be set before the dialog content is
            // installed.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the shapes in dialog_layout show without the
            // default dialog frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();

            // The listener gets both the activity and the dialog. The button belongs to the
            // inflated view set as the dialog's content, so attaching the listener after show
            // still takes effect.
            dialogButton.setOnClickListener(new MachineGun4ReloadDialogClickListener(activity, alertDialog));
        }
    }


    /**
     * Turns the camera torch on or off. It does nothing below API 23, where setTorchMode is
     * unavailable, or while cameraId is null. Access and argument errors are printed, not
     * rethrown, so a failed toggle leaves the torch as it was.
     */
    public final void setTorch(boolean enabled) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cameraId != null) {
                cameraManager.setTorchMode(cameraId, enabled);
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a plain alert whose OK button finishes the activity, closing the screen.
     */
    public final void showFlashUnavailableDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Oops!");
        alertDialog.setMessage("Flash not available in this device...");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MachineGunActivity4.this.finish();
            }
        });
        alertDialog.show();
    }
}
