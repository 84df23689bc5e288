/*
 * Runs one gun simulator screen: onCreate binds the views, loads a banner ad, wires the fire,
 * flip, full-screen and option checkbox listeners, and gives the shake detector a shot listener.
 * The static helpers take the activity as an argument and work on its public fields: bulletCount,
 * the ten vertical bullet views, the counter text and the option flags. The shake detector
 * receives accelerometer events only between onResume and onPause. When the count drops from 1 to
 * 0, a dialog that cannot be cancelled is shown, and its button is handled by a reload listener.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Random;

import app.listeners.AssaultRifle8FireClickListener;
import app.listeners.AssaultRifle8FireTouchListener;
import app.listeners.AssaultRifle8ReloadDialogListener;
import app.listeners.AssaultRifle8FlipToBackListener;
import app.listeners.AssaultRifle8FlipToFrontListener;
import ads.BannerAdLoader;
import particles.ParticleEmitter;
import modifiers.DelayModifier;
import modifiers.FadeModifier;

/**
 * The activity registers itself as the listener of the animation loaded in onCreate, but all three
 * animation callbacks are empty.
 */
public class AssaultRifleActivity8 extends AppCompatActivity implements Animation.AnimationListener {
    /**
     * The ten vertical bullet views show the last ten rounds; consumeBullet hides them in order,
     * verticalBullet1 at count 10 through verticalBullet10 at count 1.
     */
    public ImageView verticalBullet1, verticalBullet2, verticalBullet3, verticalBullet4, verticalBullet5, verticalBullet6, verticalBullet7, verticalBullet8, verticalBullet9, verticalBullet10, flipButton1, flipButton2, fullScreenButton, fullScreenExitButton, fireGifImage;
    public TextView bulletsCounter;
    public LinearLayout bannerLayout, controlsLayout;
    public CameraManager cameraManager;
    public String cameraId;
    public View whiteLayout;
    /**
     * Only applyVibrationSettings sets this, copying the flash checkbox state on each call.
     */
    public boolean flashEnabled;
    public ConstraintLayout mainLayout;
    /**
     * The current round count starts at 20 and only consumeBullet lowers it, one per call, down to
     * 0; at 0 consumeBullet leaves it unchanged.
     */
    public int bulletCount = 20;
    public MaterialCheckBox shakeCheckBox, touchCheckBox, flashCheckBox, vibrateCheckBox, burstCheckBox;
    public ImageView gunImage;
    public SensorManager sensorManager;
    /**
     * The detector's listener is assigned at the end of onCreate, and the detector is registered
     * with the sensor manager only while the activity is resumed.
     */
    public ShakeDetector shakeDetector;
    public Vibrator vibrator;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android throws if the feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_assaultrifle8);
        // getSupportActionBar returns null when the theme has no action bar, so the hide call is
        // guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        burstCheckBox = findViewById(R.id.burstA8);
        flipButton1 = findViewById(R.id.flipBtn1A8);
        flipButton2 = findViewById(R.id.flipBtn2A8);
        mainLayout = findViewById(R.id.mainParentLayout);
        bulletsCounter = findViewById(R.id.bulletsCounterA8);
        bannerLayout = findViewById(R.id.banner_firing_assault8);
        controlsLayout = findViewById(R.id.ll);
        gunImage = findViewById(R.id.gunImageA8);
        shakeCheckBox = findViewById(R.id.shakeTBA8);
        touchCheckBox = findViewById(R.id.touchTBA8);
        whiteLayout = findViewById(R.id.whiteLayout);
        fireGifImage = findViewById(R.id.fire_gif1A8);
        fullScreenButton = findViewById(R.id.fullScreenBtnA8);
        fullScreenExitButton = findViewById(R.id.fullScreenExitBtnA8);
        ImageView BulletImage = findViewById(R.id.bulletImageA8);
        flashCheckBox = findViewById(R.id.checkBoxFlashA8);
        vibrateCheckBox = findViewById(R.id.checkBoxVibrateA8);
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
        // The banner is placed into bannerLayout using the application context rather than the
        // activity.
        BannerAdLoader.loadBanner(bannerLayout, getApplicationContext());
        // The animation is loaded and this activity is set as its listener; its callbacks below do
        // nothing.
        Animation animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.top_to_bottom);
        animFadeIn.setAnimationListener(this);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();
        // Entering full screen hides the controls and the counter and swaps the enter button for
        // the exit button; the exit listener below reverses all four visibility changes, so after
        // either click exactly one of the two buttons is visible.
        fullScreenButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                controlsLayout.setVisibility(View.GONE);
                bulletsCounter.setVisibility(View.GONE);
                fullScreenExitButton.setVisibility(View.VISIBLE);
                fullScreenButton.setVisibility(View.GONE);

            }
        });
        fullScreenExitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controlsLayout.setVisibility(View.VISIBLE);
                bulletsCounter.setVisibility(View.VISIBLE);
                fullScreenExitButton.setVisibility(View.GONE);
                fullScreenButton.setVisibility(View.VISIBLE);
            }
        });

        flashCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flashCheckBox.isChecked()) {
                    flashCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox
                    ));
                } else {
                    flashCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });
        vibrateCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vibrateCheckBox.isChecked()) {
                    vibrateCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox
                    ));
                } else {
                    vibrateCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });

        shakeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shakeCheckBox.isChecked()) {
                    shakeCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox
                    ));
                } else {
                    shakeCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });

        // The burst option is shown only while touch firing is checked and is hidden again when
        // touch is unchecked; its visibility before the first click comes from the layout.
        touchCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchCheckBox.isChecked()) {
                    touchCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox
                    ));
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
                    burstCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox
                    ));
                } else {
                    burstCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });
        // Both flip listeners receive the activity, so they can reach its public views.
        flipButton1.setOnClickListener(new AssaultRifle8FlipToBackListener(this));

        flipButton2.setOnClickListener(new AssaultRifle8FlipToFrontListener(this));
//gun image view
        gunImage.setImageDrawable(getDrawable(R.drawable.assault8));
        // Android passes each touch to the OnTouchListener first, and the click listener fires
        // only if that listener returns false for the event.
        gunImage.setOnClickListener(new AssaultRifle8FireClickListener(this));

        gunImage.setOnTouchListener(new AssaultRifle8FireTouchListener(this));
        // The shot listener is attached after every view field is bound, so it can use them once
        // the detector is registered in onResume.
        shakeDetector.listener = new AssaultRifle8ShotListener(this);

    }

    /**
     * Fetches the Vibrator on every call, copies the flash checkbox into flashEnabled without
     * switching the torch itself, and vibrates for 100 ms only when the vibrate checkbox is
     * checked.
     */
    public static void applyVibrationSettings(AssaultRifleActivity8 assaultRifleActivity8) {
        assaultRifleActivity8.vibrator = (Vibrator) assaultRifleActivity8.getSystemService(VIBRATOR_SERVICE);
        if (assaultRifleActivity8.flashCheckBox.isChecked()) {
            assaultRifleActivity8.flashEnabled = true;
        } else {
            assaultRifleActivity8.flashEnabled = false;
        }
        if (assaultRifleActivity8.vibrateCheckBox.isChecked()) {
            assaultRifleActivity8.vibrator.vibrate(100); // Vibrate for 100 milliseconds
        }
    }

    /**
     * setTorchMode exists from API 23 (M), so older devices and a null cameraId make this a no-op;
     * camera access and argument errors are printed and not rethrown, so the caller never sees a
     * failure.
     */
    public final void toggleFlashlight(boolean b) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cameraId != null) {
                cameraManager.setTorchMode(cameraId, b);
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decrements the count by one and updates the text, which always ends in "/40". Example: at 20
     * it becomes 19 and the text reads "19/40" with no bullet view changed; at 10 it becomes 9 and
     * verticalBullet1 is hidden; at 1 it becomes 0, verticalBullet10 is hidden and the reload
     * dialog opens. At 0 or below no branch matches and nothing happens.
     */
    public static void consumeBullet(AssaultRifleActivity8 assaultRifleActivity8) {
        if (assaultRifleActivity8.bulletCount > 10) {
            assaultRifleActivity8.bulletCount = assaultRifleActivity8.bulletCount - 1;
            assaultRifleActivity8.bulletsCounter.setText(assaultRifleActivity8.bulletCount + "/40");
        } else if (assaultRifleActivity8.bulletCount == 10) {
            assaultRifleActivity8.bulletCount = assaultRifleActivity8.bulletCount - 1;
            assaultRifleActivity8.verticalBullet1.setVisibility(View.INVISIBLE);
            assaultRifleActivity8.bulletsCounter.setText(assaultRifleActivity8.bulletCount + "/40");
        } else if (assaultRifleActivity8.bulletCount == 9) {
            assaultRifleActivity8.bulletCount = assaultRifleActivity8.bulletCount - 1;
            assaultRifleActivity8.verticalBullet2.setVisibility(View.INVISIBLE);
            assaultRifleActivity8.bulletsCounter.setText(assaultRifleActivity8.bulletCount + "/40");

        } else if (assaultRifleActivity8.bulletCount == 8) {
            assaultRifleActivity8.bulletCount = assaultRifleActivity8.bulletCount - 1;
            assaultRifleActivity8.verticalBullet3.setVisibility(View.INVISIBLE);
            assaultRifleActivity8.bulletsCounter.setText(assaultRifleActivity8.bulletCount + "/40");
        } else if (assaultRifleActivity8.bulletCount == 7) {
            assaultRifleActivity8.bulletCount = assaultRifleActivity8.bulletCount - 1;
            assaultRifleActivity8.verticalBullet4.setVisibility(View.INVISIBLE);
            assaultRifleActivity8.bulletsCounter.setText(assaultRifleActivity8.bulletCount + "/40");
        } else if (assaultRifleActivity8.bulletCount == 6) {
            assaultRifleActivity8.bulletCount = assaultRifleActivity8.bulletCount - 1;
            assaultRifleActivity8.verticalBullet5.setVisibility(View.INVISIBLE);
            assaultRifleActivity8.bulletsCounter.setText(assaultRifleActivity8.bulletCount + "/40");
        } else if (assaultRifleActivity8.bulletCount == 5) {
            assaultRifleActivity8.bulletCount = assaultRifleActivity8.bulletCount - 1;
            assaultRifleActivity8.verticalBullet6.setVisibility(View.INVISIBLE);
            assaultRifleActivity8.bulletsCounter.setText(assaultRifleActivity8.bulletCount + "/40");
        } else if (assaultRifleActivity8.bulletCount == 4) {
            assaultRifleActivity8.bulletCount = assaultRifleActivity8.bulletCount - 1;
            assaultRifleActivity8.verticalBullet7.setVisibility(View.INVISIBLE);
            assaultRifleActivity8.bulletsCounter.setText(assaultRifleActivity8.bulletCount + "/40");
        } else if (assaultRifleActivity8.bulletCount == 3) {
            assaultRifleActivity8.bulletCount = assaultRifleActivity8.bulletCount - 1;
            assaultRifleActivity8.verticalBullet8.setVisibility(View.INVISIBLE);
            assaultRifleActivity8.bulletsCounter.setText(assaultRifleActivity8.bulletCount + "/40");
        } else if (assaultRifleActivity8.bulletCount == 2) {
            assaultRifleActivity8.bulletCount = assaultRifleActivity8.bulletCount - 1;
            assaultRifleActivity8.verticalBullet9.setVisibility(View.INVISIBLE);
            assaultRifleActivity8.bulletsCounter.setText(assaultRifleActivity8.bulletCount + "/40");
        } else if (assaultRifleActivity8.bulletCount == 1) {
            assaultRifleActivity8.bulletCount = assaultRifleActivity8.bulletCount - 1;
            assaultRifleActivity8.verticalBullet10.setVisibility(View.INVISIBLE);
            assaultRifleActivity8.bulletsCounter.setText(assaultRifleActivity8.bulletCount + "/40");
            // Both setCancelable(false) and setCanceledOnTouchOutside(false) are set, so neither
            // the back key nor a touch outside closes the dialog; only its button can dismiss it.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(assaultRifleActivity8);
            dialogBuilder.setCancelable(false);
            LayoutInflater inflater = assaultRifleActivity8.getLayoutInflater();
            View layout = inflater.inflate(R.layout.dialog_layout, null);
            View btnD = (Button) layout.findViewById(R.id.btnDialog);
            dialogBuilder.setView(layout);
            final AlertDialog dialog = dialogBuilder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent window background lets the inflated dialog layout supply the whole
            // visible shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // The button listener receives both the activity and the dialog it belongs to, and it
            // is attached after show.
            btnD.setOnClickListener(new AssaultRifle8ReloadDialogListener(assaultRifleActivity8, dialog));
        }
    }

    /**
     * Builds a fresh emitter on each call with the shell drawable, configures it in the order
     * prepare, configure, then adds a delay and a fade modifier, and emits from the bulletImageA8
     * view. The last two speed values are positive here and negative in playSmokeEffect.
     */
    public static void playShellEjectEffect(AssaultRifleActivity8 assaultRifleActivity8) {
        ParticleEmitter emiter = new ParticleEmitter(assaultRifleActivity8, R.drawable.resized_assualt_shel, 3000);
        emiter.setSpeedRange(0.025f, -0.025f, 0.5f, 0.6f);
        emiter.prepare();
        emiter.configure();
        emiter.addModifier(new DelayModifier(1000));
        emiter.addModifier(new FadeModifier());
        emiter.emit(assaultRifleActivity8.findViewById(R.id.bulletImageA8));
    }

    /**
     * nextInt(2) returns 0 or 1, which indexes the two-entry flame array; for example, 0 shows
     * machine_fire2 and 1 shows machine_fire1. A new Random is created on each call.
     */
    public static void randomizeFireFrame(AssaultRifleActivity8 assaultRifleActivity8) {
        Random random = new Random();
        int rand = random.nextInt(2);
        int[] flames = {R.drawable.machine_fire2, R.drawable.machine_fire1};
        assaultRifleActivity8.fireGifImage.setImageResource(flames[rand]);

    }

    /**
     * Follows the same emitter sequence as playShellEjectEffect, but uses the smoke drawable, a
     * 3000 delay modifier, and emits from the emiter_bottomA8 view.
     */
    public static void playSmokeEffect(AssaultRifleActivity8 assaultRifleActivity8) {
        ParticleEmitter emiter = new ParticleEmitter(assaultRifleActivity8, R.drawable.smoke_resized, 3000);
        emiter.setSpeedRange(-0.025f, 0.025f, -0.06f, -0.08f);
        emiter.prepare();
        emiter.configure();
        emiter.addModifier(new DelayModifier(3000));
        emiter.addModifier(new FadeModifier());
        emiter.emit(assaultRifleActivity8.findViewById(R.id.emiter_bottomA8));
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
     * The accelerometer is registered at the UI rate here and unregistered in onPause, so the
     * shake detector gets events only while the screen is in the foreground.
     */
    @Override
    public final void onResume() {

        super.onResume();
        sensorManager.registerListener(shakeDetector,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public final void onPause() {
        super.onPause();
        sensorManager.unregisterListener(shakeDetector);
    }

    /**
     * Shows a titled alert whose OK button calls finish, which closes this screen.
     */
    public final void showFlashUnavailableDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        String alertTitle = "Oops!";
        dialog.setTitle(alertTitle);
        String msg = "Flash not available in this device...";
        dialog.setMessage(msg);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        return;
                    }
                });
        dialog.show();
    }
}
