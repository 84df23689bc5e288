/*
 * Runs one rifle screen in a sound-and-shake gun app. It shows a gun image, fire frames and shell
 * and smoke particles, and a 20-round counter that hides ten bullet icons near the end. Firing,
 * flipping and reloading are handled by listener objects built with this activity. The public
 * static helpers take the activity as an argument and act only on its public fields. That lets any
 * holder of a reference drive the screen. The accelerometer shake detector is registered in
 * onResume and unregistered in onPause, so shake input only arrives while the screen is in the
 * foreground.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.annotation.SuppressLint;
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Random;

import ads.BannerAdLoader;
import app.listeners.AssaultRifle4FireListener;
import app.listeners.AssaultRifle4ReloadListener;
import app.listeners.AssaultRifle4TouchFireListener;
import app.listeners.AssaultRifle4FlipBackListener;
import app.listeners.AssaultRifle4FlipFrontListener;
import androidx.appcompat.app.AppCompatActivity;
import modifiers.DelayModifier;
import modifiers.FadeModifier;
import particles.ParticleEmitter;

/**
 * Also implements Animation.AnimationListener, but all three callbacks are empty, so animation
 * events produce no effect.
 */
public class AssaultRifleActivity4 extends AppCompatActivity implements Animation.AnimationListener{

    public ImageView flipButton1;
    public ImageView flipButton2;
    public ImageView gunImage,fullScreenButton,fullScreenExitButton;
    /**
     * Mirrors flashToggle and is refreshed only when applySettings runs.
     */
    public boolean flashOn;
    public ConstraintLayout mainLayout;
    public CameraManager cameraManager;
    /**
     * Used by setTorch, which does nothing while this stays null.
     */
    public String cameraId;
    public MaterialCheckBox burstToggle,shakeToggle,touchToggle, flashToggle, vibrateToggle;

    public ShakeDetector shakeDetector;
    public SensorManager sensorManager;
    public Vibrator vibrator;
    public ImageView fireGifImage;
    public LinearLayout controlsLayout;
    public TextView bulletsCounter;
    public LinearLayout bannerLayout;
    public View whiteLayout;
    /**
     * Remaining rounds, starting at 20. consumeBullet lowers it by one per call and stops changing
     * it at 0. The counter text still shows it out of 40.
     */
    public int bulletCount = 20;
    /**
     * verticalBullet1 to verticalBullet10 are the last ten rounds, hidden in ascending order as
     * the count goes from 10 down to 1.
     */
    public ImageView verticalBullet1;
    public ImageView verticalBullet2;
    public ImageView verticalBullet3;
    public ImageView verticalBullet4;
    public ImageView verticalBullet5;
    public ImageView verticalBullet6;
    public ImageView verticalBullet7;
    public ImageView verticalBullet8;
    public ImageView verticalBullet9;
    public ImageView verticalBullet10;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws, so these two
        // lines stay above the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_assaultrifle4);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        flipButton1 = findViewById(R.id.flipBtn1A4);
        flipButton2 = findViewById(R.id.flipBtn2A4);
        mainLayout = findViewById(R.id.mainParentLayout);
        burstToggle = findViewById(R.id.burstA4);
        bulletsCounter = findViewById(R.id.bulletsCounterA4);
        bannerLayout = findViewById(R.id.banner_firing_assault4);
        controlsLayout = findViewById(R.id.ll);
        gunImage = findViewById(R.id.gunImageA4);
        shakeToggle = findViewById(R.id.shakeTBA4);
        touchToggle = findViewById(R.id.touchTBA4);
        whiteLayout = findViewById(R.id.whiteLayout);
        fireGifImage = findViewById(R.id.fire_gif1A4);
        fullScreenButton = findViewById(R.id.fullScreenBtnA4);
        fullScreenExitButton = findViewById(R.id.fullScreenExitBtnA4);
        // Only read into a local. The particle helpers find the same view again by id when they
        // emit.
        ImageView bulletImage = findViewById(R.id.bulletImageA4);
        flashToggle = findViewById(R.id.checkBoxFlashA4);
        vibrateToggle = findViewById(R.id.checkBoxVibrateA4);


        verticalBullet1 = findViewById(R.id.verticalBullet1);
        verticalBullet2 =findViewById(R.id.verticalBullet2);
        verticalBullet3 =findViewById(R.id.verticalBullet3);
        verticalBullet4 =findViewById(R.id.verticalBullet4);
        verticalBullet5 =findViewById(R.id.verticalBullet5);
        verticalBullet6 =findViewById(R.id.verticalBullet6);
        verticalBullet7 =findViewById(R.id.verticalBullet7);
        verticalBullet8 =findViewById(R.id.verticalBullet8);
        verticalBullet9 =findViewById(R.id.verticalBullet9);
        verticalBullet10 =findViewById(R.id.verticalBullet10);


//        show and initialize the banner Ad
        BannerAdLoader.loadBanner(bannerLayout, getApplicationContext());


        Animation upToDown = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.top_to_bottom);

        upToDown.setAnimationListener(this);


        // Only the sensor service and detector are prepared here. Registration with the
        // accelerometer waits for onResume.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();

        // Full-screen mode hides the toggles and counter and swaps in the exit button. The exit
        // listener below restores exactly these four visibilities.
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

        flashToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flashToggle.isChecked()) {
                    flashToggle.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                } else {
                    flashToggle.setButtonDrawable(getDrawable(R.drawable.custom_checkbox)); // Set your unchecked image
                }
            }
        });


        vibrateToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vibrateToggle.isChecked()) {
                    vibrateToggle.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                } else {
                    vibrateToggle.setButtonDrawable(getDrawable(R.drawable.custom_checkbox)); // Set your unchecked image
                }
            }
        });

        shakeToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shakeToggle.isChecked()) {
                    shakeToggle.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                } else {
                    shakeToggle.setButtonDrawable(getDrawable(R.drawable.custom_checkbox)); // Set your unchecked image
                }
            }
        });

        // Besides the checkbox image, the touch toggle controls whether the burst toggle is
        // offered. The burst option is visible only while touch firing is checked.
        touchToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (touchToggle.isChecked()) {
                    touchToggle.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                    burstToggle.setVisibility(View.VISIBLE);
                } else {
                    touchToggle.setButtonDrawable(getDrawable(R.drawable.custom_checkbox)); // Set your unchecked image
                    burstToggle.setVisibility(View.GONE);
                }
            }
        });

        burstToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (burstToggle.isChecked()) {
                    burstToggle.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                } else {
                    burstToggle.setButtonDrawable(getDrawable(R.drawable.custom_checkbox)); // Set your unchecked image
                }
            }
        });


        gunImage.setImageDrawable(getDrawable(R.drawable.assault4));


        // Each listener receives the activity itself, so it can read the public toggles and fields
        // and call the static helpers.
        flipButton1.setOnClickListener(new AssaultRifle4FlipBackListener(this));
        flipButton2.setOnClickListener(new AssaultRifle4FlipFrontListener(this));
        gunImage.setOnClickListener(new AssaultRifle4FireListener(this));

        // The gun image gets both a click listener and a touch listener. Which one fires for a
        // given gesture depends on what the touch listener returns.
        gunImage.setOnTouchListener(new AssaultRifle4TouchFireListener(this));

        // The detector reports shakes through this listener. It only receives sensor events
        // between onResume and onPause.
        shakeDetector.listener = new AssaultRifle4ShotListener(this);

    }

    /**
     * Shows a plain alert whose OK button calls finish(), closing this screen rather than just the
     * dialog.
     */
    public final void showFlashUnavailableDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("Oops!");
        alertDialog.setMessage("Flash not available in this device...");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Unregistering here stops accelerometer delivery while the screen is hidden. It pairs with
     * the registration in onResume.
     */
    @Override
    public void onPause(){
        super.onPause();
        sensorManager.unregisterListener(shakeDetector);
    }

    @Override
    public void onResume() {
        super.onResume();
        // SENSOR_DELAY_UI asks for a rate suited to UI updates. If the device has no
        // accelerometer, getDefaultSensor returns null and no shake events arrive.
        sensorManager.registerListener(shakeDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * setTorchMode exists only from API 23 (M), hence the version check. A CameraAccessException,
     * for example when the camera is in use, or an IllegalArgumentException for an unknown id is
     * printed and ignored, leaving the torch unchanged.
     */
    public final void setTorch(boolean on) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cameraId != null) {
                cameraManager.setTorchMode(cameraId, on);
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the toggles at call time. It fetches the vibrator service, copies flashToggle into
     * flashOn, and gives a 100 ms vibration only when vibrateToggle is checked.
     */
    public static void applySettings(AssaultRifleActivity4 mSubActivity) {
        mSubActivity.vibrator = (Vibrator) mSubActivity.getSystemService(Context.VIBRATOR_SERVICE);
        if (mSubActivity.flashToggle.isChecked()) {
            mSubActivity.flashOn = true;
        } else {
            mSubActivity.flashOn = false;
        }
        if (mSubActivity.vibrateToggle.isChecked()) {
            mSubActivity.vibrator.vibrate(100);
        }
    }
    /**
     * Counts down one round per call. Above 10, only the number and the text change, for example
     * 20 becomes 19 and the counter shows "19/40". From 10 down to 1, the matching bullet icon is
     * also hidden, for example 10 becomes 9 and hides verticalBullet1. At 0 or below no branch
     * matches, so further calls change nothing.
     */
    public static void consumeBullet(AssaultRifleActivity4 mSubActivity) {
        if (mSubActivity.bulletCount >10){
            mSubActivity.bulletCount--;
            mSubActivity.bulletsCounter.setText(mSubActivity.bulletCount+"/40");
        }else if (mSubActivity.bulletCount ==10){
            mSubActivity.bulletCount--;
            mSubActivity.verticalBullet1.setVisibility(View.INVISIBLE);
            mSubActivity.bulletsCounter.setText(mSubActivity.bulletCount+"/40");
        }else if (mSubActivity.bulletCount ==9){
            mSubActivity.bulletCount--;
            mSubActivity.verticalBullet2.setVisibility(View.INVISIBLE);
            mSubActivity.bulletsCounter.setText(mSubActivity.bulletCount+"/40");
        }else if (mSubActivity.bulletCount ==8){
            mSubActivity.bulletCount--;
            mSubActivity.verticalBullet3.setVisibility(View.INVISIBLE);
            mSubActivity.bulletsCounter.setText(mSubActivity.bulletCount+"/40");
        }else if (mSubActivity.bulletCount ==7){
            mSubActivity.bulletCount--;
            mSubActivity.verticalBullet4.setVisibility(View.INVISIBLE);
            mSubActivity.bulletsCounter.setText(mSubActivity.bulletCount+"/40");
        }else if (mSubActivity.bulletCount ==6){
            mSubActivity.bulletCount--;
            mSubActivity.verticalBullet5.setVisibility(View.INVISIBLE);
            mSubActivity.bulletsCounter.setText(mSubActivity.bulletCount+"/40");
        }else if (mSubActivity.bulletCount ==5){
            mSubActivity.bulletCount--;
            mSubActivity.verticalBullet6.setVisibility(View.INVISIBLE);
            mSubActivity.bulletsCounter.setText(mSubActivity.bulletCount+"/40");
        }else if (mSubActivity.bulletCount ==4){
            mSubActivity.bulletCount--;
            mSubActivity.verticalBullet7.setVisibility(View.INVISIBLE);
            mSubActivity.bulletsCounter.setText(mSubActivity.bulletCount+"/40");
        }else if (mSubActivity.bulletCount ==3){
            mSubActivity.bulletCount--;
            mSubActivity.verticalBullet8.setVisibility(View.INVISIBLE);
            mSubActivity.bulletsCounter.setText(mSubActivity.bulletCount+"/40");
        }else if (mSubActivity.bulletCount ==2){
            mSubActivity.bulletCount--;
            mSubActivity.verticalBullet9.setVisibility(View.INVISIBLE);
            mSubActivity.bulletsCounter.setText(mSubActivity.bulletCount+"/40");
        }else if (mSubActivity.bulletCount ==1){
            mSubActivity.bulletCount--;
            mSubActivity.verticalBullet10.setVisibility(View.INVISIBLE);
            mSubActivity.bulletsCounter.setText(mSubActivity.bulletCount+"/40");
            AlertDialog.Builder builder = new AlertDialog.Builder(mSubActivity);
            // Cancelling is turned off on the builder and again on the dialog, along with outside
            // touches. Back presses and taps beside it therefore leave it open. The only action
            // wired here is the reload button.
            builder.setCancelable(false);
            LayoutInflater inflater = mSubActivity.getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.dialog_layout, null);
            Button btnDialog = dialogLayout.findViewById(R.id.btnDialog);
            builder.setView(dialogLayout);

            AlertDialog alertDialog = builder.create();

            // The title feature has to be dropped before show() builds the dialog's content. The
            // transparent background lets the inflated layout supply its own look.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog. setCancelable(false);
            alertDialog.show();

            // The listener is attached after show(), using the same dialog instance, so it can act
            // on that dialog and on the activity.
            btnDialog.setOnClickListener(new AssaultRifle4ReloadListener(mSubActivity,alertDialog));

        }

    }


    /**
     * Builds a new emitter on every call, so each shot spawns its own burst of shell images. The
     * particles wait 1000 ms, then fade, and are emitted from the view with id bulletImageA4.
     */
    public static void playShellEffect(AssaultRifleActivity4 mSubActivity) {
        ParticleEmitter shellsEffect = new ParticleEmitter(
                mSubActivity,
                R.drawable.resized_assualt_shel,
                3000);
        shellsEffect.setSpeedRange(0.025f, -0.025f, 0.5f, 0.6f);
        shellsEffect.prepare();
        shellsEffect.configure();
        shellsEffect.addModifier(new DelayModifier(1000));
        shellsEffect.addModifier(new FadeModifier());
        shellsEffect.emit(mSubActivity.findViewById(R.id.bulletImageA4));
    }

    /**
     * A new Random per call picks uniformly from the two frames. nextInt(2) returns 0 or 1, so
     * each frame is chosen about half the time.
     */
    public static void showRandomFireFrame(AssaultRifleActivity4 mSubActivity) {

        Random random = new Random();
        int[] fireFrames = {
                R.drawable.machine_fire1,
                R.drawable.machine_fire2,
        };
        mSubActivity.fireGifImage.setImageResource(fireFrames[random.nextInt(fireFrames.length)]);
    }
    /**
     * Same construction as the shell effect, but with the last two speed values negated, a 3000 ms
     * delay before fading, and the emiter_bottomA4 view as the source.
     */
    public static void playSmokeEffect(AssaultRifleActivity4 mSubActivity){
        ParticleEmitter smokeEffect = new ParticleEmitter(mSubActivity, R.drawable.smoke_resized, 3000);
        smokeEffect.setSpeedRange(-0.025f, 0.025f, -0.06f, -0.08f);
        smokeEffect.prepare();
        smokeEffect. configure();
        smokeEffect.addModifier(new DelayModifier(3000));
        smokeEffect.addModifier(new FadeModifier());
        smokeEffect.emit(mSubActivity.findViewById(R.id.emiter_bottomA4));
    }

    /**
     * Only defers to the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
