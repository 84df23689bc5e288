/*
 * Drives a full-screen gun screen: the gun image, checkboxes, flip buttons and full-screen toggles
 * are wired in onCreate, and shooting, flipping and reloading are handed to listener objects that
 * receive this activity. The static helpers take the activity as an argument and work on its
 * public fields, so any of those listeners can call them: they read checkbox options, count down
 * rounds, pick a muzzle-flash image and launch shell and smoke particles. Shake input comes from a
 * ShakeDetector that is registered with the accelerometer in onResume and removed in onPause. The
 * round count lives in bulletCount, and consumeBullet both shows it as text and hides one of ten
 * bullet icons per shot once it reaches ten or fewer.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.app.AlertDialog;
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

import app.listeners.AssaultRifle6FlipClick;
import app.listeners.AssaultRifle6UnflipClick;
import app.listeners.AssaultRifleActivity6FireClick;
import app.listeners.AssaultRifleActivity6ReloadClick;
import app.listeners.AssaultRifleActivity6TouchFire;
import ads.BannerAdLoader;
import particles.ParticleEmitter;
import modifiers.DelayModifier;
import modifiers.FadeModifier;

/**
 * Also acts as its own animation listener; the three callbacks further down have empty bodies.
 */
public class AssaultRifleActivity6 extends AppCompatActivity implements Animation.AnimationListener {
    public MaterialCheckBox burstCheckBox;
    public MaterialCheckBox vibrateCheckBox;
    public LinearLayout bannerLayout;
    /**
     * Set only by applyCheckBoxSettings, which copies the flash checkbox state into it on every
     * call.
     */
    public boolean flashOn;
    public LinearLayout contentLayout;
    public ConstraintLayout mainLayout;
    public MaterialCheckBox flashCheckBox;
    public View whiteLayout;
    public Vibrator vibrator;
    public ImageView fireImage;
    public ImageView flipButton1;
    public ImageView flipButton2;
    public ImageView fullScreenButton;
    public ImageView fullScreenExitButton;
    public MaterialCheckBox shakeCheckBox;
    public MaterialCheckBox touchCheckBox;
    /**
     * Starting round count; consumeBullet lowers it by one per call and stops changing it once it
     * reaches zero.
     */
    public int bulletCount = 20;
    public ShakeDetector shakeDetector;
    public SensorManager sensorManager;

    public ImageView gunImage;
    public TextView bulletsCounter;

    /**
     * Hidden in order from bullet1 to bullet10 as bulletCount falls from ten to zero, so the icons
     * still visible match the rounds left.
     */
    public ImageView bullet1;
    public ImageView bullet2;
    public ImageView bullet3;
    public ImageView bullet4;
    public ImageView bullet5;
    public ImageView bullet6;
    public ImageView bullet7;
    public ImageView bullet8;
    public ImageView bullet9;
    public ImageView bullet10;

    public CameraManager cameraManager;
    /**
     * setTorch does nothing while this is null.
     */
    public String cameraId;

    @Override
    public final void onBackPressed() {
        // Call the super method to finish the activity
        super.onBackPressed();

    }

    /**
     * The torch call runs only on API 23 and later with a camera id set. Camera access and
     * argument errors are printed rather than thrown, so callers get no signal that switching
     * failed.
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android throws
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every lookup below depends on this layout; an id missing from it yields null, and wiring
        // a listener onto that view then throws.
        setContentView(R.layout.activity_assaultrifle6);

        if(getSupportActionBar()!=null){
            getSupportActionBar().hide();
        }

        flipButton1 = findViewById(R.id.flipBtn1A6);
        flipButton2 = findViewById(R.id.flipBtn2A6);
        mainLayout = findViewById(R.id.mainParentLayout);
        burstCheckBox = findViewById(R.id.burstA6);
        bulletsCounter = findViewById(R.id.bulletsCounterA6);
        bannerLayout = findViewById(R.id.banner_firing_assault6);
        contentLayout = findViewById(R.id.ll);
        gunImage = findViewById(R.id.gunImageA6);
        shakeCheckBox = findViewById(R.id.shakeTBA6);
        touchCheckBox = findViewById(R.id.touchTBA6);
        whiteLayout = findViewById(R.id.whiteLayout);
        fireImage = findViewById(R.id.fire_gif1A6);
        fullScreenButton = findViewById(R.id.fullScreenBtnA6);
        fullScreenExitButton = findViewById(R.id.fullScreenExitBtnA6);

        ImageView bulletImageAssault6 = findViewById(R.id.bulletImageA6);

        flashCheckBox = findViewById(R.id.checkBoxFlashA6);
        vibrateCheckBox = findViewById(R.id.checkBoxVibrateA6);


        // Load content banner
        BannerAdLoader.loadBanner(bannerLayout, getApplicationContext());


        bullet1 = findViewById(R.id.verticalBullet1);
        bullet2 = findViewById(R.id.verticalBullet2);
        bullet3 = findViewById(R.id.verticalBullet3);
        bullet4 = findViewById(R.id.verticalBullet4);
        bullet5 = findViewById(R.id.verticalBullet5);
        bullet6 = findViewById(R.id.verticalBullet6);
        bullet7 = findViewById(R.id.verticalBullet7);
        bullet8 = findViewById(R.id.verticalBullet8);
        bullet9 = findViewById(R.id.verticalBullet9);
        bullet10 = findViewById(R.id.verticalBullet10);

        Animation topToBottomAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom);
        // The animation is given this activity as its listener, whose callbacks do nothing.
        topToBottomAnimation.setAnimationListener(this);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        shakeDetector = new ShakeDetector();

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // The detector created here is the one that gets a listener at the end of onCreate and is
        // registered in onResume.
        shakeDetector = new ShakeDetector();


        // Entering full screen hides the controls and the counter and swaps this button for the
        // exit button. The exit handler below reverses exactly these four changes, so only one of
        // the two buttons is visible at a time.
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout.setVisibility(View.GONE);
                bulletsCounter.setVisibility(View.GONE);
                fullScreenExitButton.setVisibility(View.VISIBLE);
                fullScreenButton.setVisibility(View.GONE);
            }
        });


        fullScreenExitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentLayout.setVisibility(View.VISIBLE);
                bulletsCounter.setVisibility(View.VISIBLE);
                fullScreenExitButton.setVisibility(View.GONE);
                fullScreenButton.setVisibility(View.VISIBLE);
            }
        });


        flashCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches apply the same drawable, so this click only re-applies it whatever
                // the checked state.
                if (flashCheckBox.isChecked()) {
                    flashCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                } else {
                    flashCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }


            }
        });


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



        touchCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The burst option is shown only while touch firing is checked and hidden again
                // when it is cleared.
                if (touchCheckBox.isChecked()) {
                    touchCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));


                    // Show the burst checkbox
                    burstCheckBox.setVisibility(View.VISIBLE);
                } else {
                    touchCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));

                    // Hide the burst checkbox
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




        // Both flip listeners get this activity, so they can reach its public views and fields.
        flipButton1.setOnClickListener(new AssaultRifle6FlipClick(this));
        flipButton2.setOnClickListener(new AssaultRifle6UnflipClick(this));

        gunImage.setImageDrawable(getDrawable(R.drawable.assault6));



        // The gun has both a click and a touch listener. Android passes touch events to the touch
        // listener first, and if it returns true for a gesture, the click listener is not called
        // for it.
        gunImage.setOnClickListener(new AssaultRifleActivity6FireClick(this));

        gunImage.setOnTouchListener(new AssaultRifleActivity6TouchFire(this));

        // onResume runs after onCreate, so this listener is in place before the detector is
        // registered and starts receiving sensor events.
        shakeDetector.listener = new AssaultRifle6ShotListener(this);

    }

    /**
     * Fetches the vibrator again on each call, refreshes flashOn from the flash checkbox, and
     * vibrates for 100 ms only when the vibrate box is checked. It does not touch the torch
     * itself.
     */
    public static void applyCheckBoxSettings(AssaultRifleActivity6 activity) {
        activity.vibrator = (Vibrator) activity.getSystemService(VIBRATOR_SERVICE);

        if (activity.flashCheckBox.isChecked()) {
            activity.flashOn = true;;

        } else {
            activity.flashOn = false;

        }

        if (activity.vibrateCheckBox.isChecked()) {

            // Vibrate the device
            activity.vibrator.vibrate(100L); // 100 milliseconds
        }
    }

    /**
     * Above ten rounds only the text changes, for example 20 becomes 19 and shows "19/40". From
     * ten down each call also hides one icon: at 10 bullet1 goes and the count becomes 9; at 1
     * bullet10 goes, the count becomes 0 and the reload dialog opens. At zero or below no branch
     * matches, so further calls change nothing and do not open a second dialog.
     */
    public static void consumeBullet(AssaultRifleActivity6 activity) {
        if (activity.bulletCount > 10) {
            activity.bulletCount--;
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 10) {
            activity.bulletCount--;
            activity.bullet1.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        }else if (activity.bulletCount == 9) {
            activity.bulletCount--;
            activity.bullet2.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        }else if (activity.bulletCount == 8) {
            activity.bulletCount--;
            activity.bullet3.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        }else if (activity.bulletCount == 7) {
            activity.bulletCount--;
            activity.bullet4.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        }else if (activity.bulletCount == 6) {
            activity.bulletCount--;
            activity.bullet5.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        }else if (activity.bulletCount == 5) {
            activity.bulletCount--;
            activity.bullet6.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        }else if (activity.bulletCount == 4) {
            activity.bulletCount--;
            activity.bullet7.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        }else if (activity.bulletCount == 3) {
            activity.bulletCount--;
            activity.bullet8.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        }else if (activity.bulletCount == 2) {
            activity.bulletCount--;
            activity.bullet9.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        }else if (activity.bulletCount == 1) {
            activity.bulletCount--;
            activity.bullet10.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
            // Cancelation is disabled on both the builder and the dialog and outside touches are
            // ignored, so back presses cannot close it and only the dialog's button responds.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false);
            final View customLayout = activity.getLayoutInflater().inflate(R.layout.dialog_layout, null);
            Button dialogButton = customLayout.findViewById(R.id.btnDialog);

            builder.setView(customLayout);
            AlertDialog dialog = builder.create();

            // The title feature is dropped and the window made transparent before show, so only
            // the inflated custom layout is visible.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

            // The listener is attached after show, but the user cannot click before this line
            // runs. It receives the dialog as well as the activity.
            dialogButton.setOnClickListener(new AssaultRifleActivity6ReloadClick(activity, dialog));
        }

    }

    /**
     * Builds a fresh emitter with the shell drawable and a 3000 ms argument on each call, so rapid
     * shots produce overlapping emitters. The particles come from the bulletImageA6 view, with a
     * 1000 ms delay modifier added before the fade.
     */
    public static void spawnShellEffect(AssaultRifleActivity6 activity) {


        ParticleEmitter emitter = new ParticleEmitter(activity, R.drawable.resized_assualt_shel, 3000L);
        emitter.setSpeedRange(.025f, -0.025f, 0.5f, 0.6f);
        emitter.prepare();
        emitter.configure();
        emitter.addModifier(new DelayModifier(1000L));
        emitter.addModifier(new FadeModifier());
        emitter.emit(activity.findViewById(R.id.bulletImageA6));

    }

    /**
     * A new Random is created per call, and each of the two flash images has an equal chance, so
     * the same image can repeat on consecutive shots.
     */
    public static void changeFireImage(AssaultRifleActivity6 activity) {
        Random random = new Random();
        int[] gifResources = {
                R.drawable.machine_fire1,
                R.drawable.machine_fire2
        };
        int randomIndex = random.nextInt(gifResources.length);
        int selectedGifResource = gifResources[randomIndex];

        activity.fireImage.setImageResource(selectedGifResource);
    }

    /**
     * Follows the same steps as spawnShellEffect, but with the smoke drawable, the emiter_bottomA6
     * view as origin and a 3000 ms delay. Its last two speed arguments are negative where the
     * shell's are positive.
     */
    public static void spawnSmokeEffect(AssaultRifleActivity6 activity) {

        ParticleEmitter emitter = new ParticleEmitter(activity, R.drawable.smoke_resized, 3000L);
        emitter.setSpeedRange(-0.025f, 0.025f, -0.06f, -0.08f);
        emitter.prepare();
        emitter.configure();
        emitter.addModifier(new DelayModifier(3000L));
        emitter.addModifier(new FadeModifier());
        emitter.emit(activity.findViewById(R.id.emiter_bottomA6));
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
     * Listening starts only while the activity is in the foreground, at the UI sampling rate. If
     * the device has no accelerometer, getDefaultSensor returns null and the registration fails,
     * so shakes are never reported.
     */
    @Override
    public final void onResume() {
        super.onResume();
        sensorManager.registerListener(shakeDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Unregistering here pairs with onResume, so the detector receives no readings while the
     * activity is paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        sensorManager.unregisterListener(shakeDetector);


    }


    /**
     * OK finishes the activity. The dialog keeps the default cancelable setting, so a back press
     * dismisses it without finishing.
     */
    public final void showFlashUnavailableDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("Oops!");
        dialog.setMessage("Flash not available in this device...");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                (dialog1, which) -> finish());
        dialog.show();
    }
}
