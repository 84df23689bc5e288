/*
 * Runs a machine-gun screen where the gun image, a touch gesture or a shake can fire, each shot
 * taking one round from a 40-round magazine shown as an "n/40" counter plus ten bullet icons, and
 * an empty magazine opening a reload dialog. The activity keeps its state in public fields that
 * the static helpers here and the listener classes (built with this) read and write, so onCreate
 * must have run before any helper is called. The helpers also spawn shell and smoke particles,
 * give a vibration pulse and switch the camera torch. The shake detector listens only between
 * onResume and onPause.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import app.listeners.MachineGun5FireClickListener;
import app.listeners.MachineGun5FlipToBackListener;
import app.listeners.MachineGun5FlipToFrontListener;
import app.listeners.MachineGun5ReloadListener;
import app.listeners.MachineGun5TouchFireListener;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Random;

import ads.BannerAdLoader;
import particles.ParticleEmitter;
import modifiers.DelayModifier;
import modifiers.FadeModifier;

/**
 * Implements the animation callbacks with empty bodies, so the animation loaded in onCreate
 * reports to this activity but nothing reacts to it.
 */
public class MachineGunActivity5 extends AppCompatActivity implements Animation.AnimationListener {
    public CameraManager cameraManager;
    /**
     * Read only by setTorchMode, which skips the torch call while this is null.
     */
    public String cameraId;
    public SensorManager sensorManager;
    public ShakeDetector shakeDetector;
    public LinearLayout bannerLayout;
    public LinearLayout contentLayout;
    /**
     * Ten magazine icons hidden one by one over the last ten shots: icon k disappears when the
     * count drops from 11 − k to 10 − k.
     */
    public ImageView bulletImage1, bulletImage2, bulletImage3, bulletImage4, bulletImage5, bulletImage6, bulletImage7, bulletImage8, bulletImage9, bulletImage10;
    /**
     * Rounds left, starting full at 40. fireBullet lowers it by one per shot and never takes it
     * below zero.
     */
    public int bulletCount = 40;
    public ConstraintLayout parentLayout;
    public MaterialCheckBox burstCheckBox, touchCheckBox, shakeCheckBox, vibrateCheckBox;
    public ImageView fullScreenButton, fullScreenExitButton;
    public ImageView gunImage;
    public TextView bulletsCounter;
    public ImageView flipButton1;
    public ImageView flipButton2;
    public ImageView fireGifImage;
    /**
     * A copy of flashCheckBox's state, refreshed only when setupVibration runs.
     */
    public boolean flashEnabled;
    public Vibrator vibrator;
    public MaterialCheckBox flashCheckBox;
    public View whiteLayout;


    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Runs per shot. It fetches the vibrator each time and copies the flash box into flashEnabled
     * for whatever reads it next. It then pulses for 100 ms only when the vibrate box is checked.
     */
    public static void setupVibration(MachineGunActivity5 machinegun) {
        machinegun.vibrator = (Vibrator) machinegun.getSystemService(VIBRATOR_SERVICE);

        if (machinegun.flashCheckBox.isChecked()) {
            machinegun.flashEnabled = true;
        } else {
            machinegun.flashEnabled = false;
        }

        if (machinegun.vibrateCheckBox.isChecked()) {
            machinegun.vibrator.vibrate(100);
        }
    }


    /**
     * Removes one round and refreshes the counter. From 40 down to 11 only the text changes. For
     * counts 10 to 1 the matching icon is hidden as well; for example, at 7 the count becomes 6
     * and bulletImage4 (11 − 7) goes. The shot at 1 empties the magazine and opens the reload
     * dialog. At 0 no branch matches, so later shots change nothing until the reload listener
     * acts.
     */
    public static void fireBullet(MachineGunActivity5 machinegun) {
        if (machinegun.bulletCount > 10) {
            machinegun.bulletCount--;
            machinegun.bulletsCounter.setText(machinegun.bulletCount + "/40");
        } else if (machinegun.bulletCount == 10) {
            machinegun.bulletCount--;
            machinegun.bulletImage1.setVisibility(View.INVISIBLE);
            machinegun.bulletsCounter.setText(machinegun.bulletCount + "/40");
        } else if (machinegun.bulletCount == 9) {
            machinegun.bulletCount--;
            machinegun.bulletImage2.setVisibility(View.INVISIBLE);
            machinegun.bulletsCounter.setText(machinegun.bulletCount + "/40");
        } else if (machinegun.bulletCount == 8) {
            machinegun.bulletCount--;
            machinegun.bulletImage3.setVisibility(View.INVISIBLE);
            machinegun.bulletsCounter.setText(machinegun.bulletCount + "/40");
        } else if (machinegun.bulletCount == 7) {
            machinegun.bulletCount--;
            machinegun.bulletImage4.setVisibility(View.INVISIBLE);
            machinegun.bulletsCounter.setText(machinegun.bulletCount + "/40");
        } else if (machinegun.bulletCount == 6) {
            machinegun.bulletCount--;
            machinegun.bulletImage5.setVisibility(View.INVISIBLE);
            machinegun.bulletsCounter.setText(machinegun.bulletCount + "/40");
        } else if (machinegun.bulletCount == 5) {
            machinegun.bulletCount--;
            machinegun.bulletImage6.setVisibility(View.INVISIBLE);
            machinegun.bulletsCounter.setText(machinegun.bulletCount + "/40");
        } else if (machinegun.bulletCount == 4) {
            machinegun.bulletCount--;
            machinegun.bulletImage7.setVisibility(View.INVISIBLE);
            machinegun.bulletsCounter.setText(machinegun.bulletCount + "/40");
        } else if (machinegun.bulletCount == 3) {
            machinegun.bulletCount--;
            machinegun.bulletImage8.setVisibility(View.INVISIBLE);
            machinegun.bulletsCounter.setText(machinegun.bulletCount + "/40");
        } else if (machinegun.bulletCount == 2) {
            machinegun.bulletCount--;
            machinegun.bulletImage9.setVisibility(View.INVISIBLE);
            machinegun.bulletsCounter.setText(machinegun.bulletCount + "/40");
        } else if (machinegun.bulletCount == 1) {
            machinegun.bulletCount--;
            machinegun.bulletImage10.setVisibility(View.INVISIBLE);
            machinegun.bulletsCounter.setText(machinegun.bulletCount + "/40");

            // A non-cancelable dialog that also ignores touches outside it, so the back key cannot
            // close it and the user has to use its own button.
            AlertDialog.Builder builder = new AlertDialog.Builder(machinegun);
            builder.setCancelable(false);

            final AlertDialog dialog;
            final LayoutInflater inflater = machinegun.getLayoutInflater();
            final View dialogLayout = inflater.inflate(R.layout.dialog_layout, null);
            final Button dialogButton = dialogLayout.findViewById(R.id.btnDialog);

            builder.setView(dialogLayout);
            dialog = builder.create();
            // Removing the title and clearing the window background lets dialog_layout draw its
            // own frame without the default dialog chrome around it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // The reload listener receives both the activity and this dialog, so resetting the
            // magazine and closing the dialog can happen in one handler.
            dialogButton.setOnClickListener(new MachineGun5ReloadListener(machinegun, dialog));
        }
    }

    /**
     * Spawns shell particles from the view bulletImageM5. The drawable, the 3000 ms value and the
     * settings match the smoke effect except for the speed range and the DelayModifier delay.
     */
    public static void showShellEffect(MachineGunActivity5 machinegun) {
        // Builds the emitter in the same steps and order as showSmokeEffect; only the speed values
        // and the delay differ.
        final ParticleEmitter emitter = new ParticleEmitter(machinegun, R.drawable.resized_machine_shel, 3000L);

        emitter.setSpeedRange(0.025f, -0.025f, 0.500f, 0.600f);
        emitter.prepare();
        emitter.configure();
        emitter.addModifier(new DelayModifier(1000L));
        emitter.addModifier(new FadeModifier());
        // Looks the anchor view up again on each call instead of keeping a reference, so the id
        // has to stay in activity_machinegun5.
        View viewToEmitter = machinegun.findViewById(R.id.bulletImageM5);
        emitter.emit(viewToEmitter);

    }

    /**
     * CameraManager.setTorchMode exists only from API 23 (M), so older devices and a null cameraId
     * skip the call. A camera in use, or an id with no flash unit, raises an exception that is
     * only printed, and the torch then stays as it was.
     */
    public final void setTorchMode(boolean on) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cameraId != null) {
                cameraManager.setTorchMode(cameraId, on);
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    public static void randomizeGunImage(MachineGunActivity5 machinegun) {

        // With a single entry, nextInt(1) always returns 0, so every call sets final_machine_gun;
        // more entries would be picked uniformly.
        int[] randomImages = {
                R.drawable.final_machine_gun,
        };

        Random random = new Random();
        int randomIndex = random.nextInt(randomImages.length);
        machinegun.fireGifImage.setImageResource(randomImages[randomIndex]);
    }

    /**
     * Spawns smoke from the view emiter_bottomM5. The speeds passed to setSpeedRange are negative,
     * unlike the shell effect.
     */
    public static void showSmokeEffect(MachineGunActivity5 machinegun) {
        // Uses the same drawable lifetime as the shell effect but a 3000 ms delay instead of 1000
        // ms, and is anchored to emiter_bottomM5.
        final ParticleEmitter emitter = new ParticleEmitter(machinegun, R.drawable.smoke_resized, 3000L);
        emitter.setSpeedRange(-0.025f, 0.025f, -0.060f, -0.080f);
        emitter.prepare();
        emitter.configure();
        emitter.addModifier(new DelayModifier(3000L));
        emitter.addModifier(new FadeModifier());
        View viewToEmitter = machinegun.findViewById(R.id.emiter_bottomM5);
        emitter.emit(viewToEmitter);

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The window feature has to be requested before setContentView, or Android throws; the
        // fullscreen flag also hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_machinegun5);
        // The AppCompat action bar is hidden only when the theme supplies one.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        flipButton1 = findViewById(R.id.flipBtn1M5);
        flipButton2 = findViewById(R.id.flipBtn2M5);
        parentLayout = findViewById(R.id.parentLayout);
        burstCheckBox = findViewById(R.id.burstM5);
        bulletsCounter = findViewById(R.id.bulletsCounterM5);
        bannerLayout = findViewById(R.id.banner_firing_machinegun5);
        contentLayout = findViewById(R.id.ll);
        gunImage = findViewById(R.id.gunImageM5);
        shakeCheckBox = findViewById(R.id.shakeTBM5);
        touchCheckBox = findViewById(R.id.touchTBM5);
        whiteLayout = findViewById(R.id.whiteLayout);
        fireGifImage = findViewById(R.id.fire_gif1M5);
        fullScreenButton = findViewById(R.id.fullScreenBtnM5);
        fullScreenExitButton = findViewById(R.id.fullScreenExitBtnM5);
        ImageView shellImageView = findViewById(R.id.bulletImageM5);

        flashCheckBox = findViewById(R.id.checkBoxFlashM5);
        vibrateCheckBox = findViewById(R.id.checkBoxVibrateM5);
        bulletImage1 = findViewById(R.id.verticalBullet1);
        bulletImage2 = findViewById(R.id.verticalBullet2);
        bulletImage3 = findViewById(R.id.verticalBullet3);
        bulletImage4 = findViewById(R.id.verticalBullet4);
        bulletImage5 = findViewById(R.id.verticalBullet5);
        bulletImage6 = findViewById(R.id.verticalBullet6);
        bulletImage7 = findViewById(R.id.verticalBullet7);
        bulletImage8 = findViewById(R.id.verticalBullet8);
        bulletImage9 = findViewById(R.id.verticalBullet9);
        bulletImage10 = findViewById(R.id.verticalBullet10);

        // Loads the banner into its layout using the application context, so the loader does not
        // hold on to this activity.
        BannerAdLoader.loadBanner(bannerLayout, getApplicationContext());

        // Loaded with this activity as its listener but not started here.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom);
        anim.setAnimationListener(this);

        // Initialize sensorManager and shakeDetector
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();

        // Set click listener on the full screen button
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the visibility of other layouts
                contentLayout.setVisibility(View.GONE);
                // Full-screen mode hides the settings row and the counter and swaps the
                // full-screen button for the exit button.
                bulletsCounter.setVisibility(View.GONE);

                // Show the exit full screen button
                fullScreenExitButton.setVisibility(View.VISIBLE);
                fullScreenButton.setVisibility(View.GONE);
            }
        });

        // Reverses the four visibility changes of the full-screen handler, so the two buttons are
        // never shown together.
        fullScreenExitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the visibility of other layouts
                contentLayout.setVisibility(View.VISIBLE);
                bulletsCounter.setVisibility(View.VISIBLE);

                // Show the full screen button again
                fullScreenExitButton.setVisibility(View.GONE);
                fullScreenButton.setVisibility(View.VISIBLE);
            }
        });

        // Reassigns the same custom drawable whichever way the box is toggled. The checked state
        // itself is what setupVibration later copies into flashEnabled.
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
        // setupVibration reads this box on each shot to decide whether to pulse.
        vibrateCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vibrateCheckBox.isChecked()) {
                    vibrateCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                } else {
                    vibrateCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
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

        // The burst option is visible only while touch firing is on. Hiding it does not uncheck
        // it, so a checked burst box keeps its state while hidden.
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

        // Set the image for the gun image view
        gunImage.setImageDrawable(getDrawable(R.drawable.machinegun5));


        // One flip button per face of the gun view, each with its own listener instance bound to
        // this activity.
        flipButton1.setOnClickListener(new MachineGun5FlipToBackListener(this));
        flipButton2.setOnClickListener(new MachineGun5FlipToFrontListener(this));
        // Set click listener and touch listener on the gun image view



        gunImage.setOnClickListener(new MachineGun5FireClickListener(this));




        // The gun image has both a click and a touch listener. If the touch listener returns true
        // for an event, Android does not deliver the click, so which one fires depends on its
        // return value. The shake detector's callback is attached to MachineGun5ShotHandler right
        // after this line.
        gunImage.setOnTouchListener(new MachineGun5TouchFireListener(this));

        // Initialize the ShakeDetector listener
        shakeDetector.listener = new MachineGun5ShotHandler(this);
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering on pause stops accelerometer updates, and so shake-fired shots, while the
        // screen is not in the foreground. onResume registers it again.
        sensorManager.unregisterListener(shakeDetector);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers on every resume, including the first one after onCreate, at the UI sensor
        // rate, which is low enough for shake detection.
        sensorManager.registerListener(shakeDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }


    /**
     * Tapping OK finishes the activity and closes the gun screen. The dialog keeps its default
     * cancelable setting, so the back key just dismisses it and the activity stays open.
     */
    public final void showFlashUnavailableDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Oops!");
        alertDialog.setMessage("Flash not available in this device...");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alertDialog.show();
    }


}
