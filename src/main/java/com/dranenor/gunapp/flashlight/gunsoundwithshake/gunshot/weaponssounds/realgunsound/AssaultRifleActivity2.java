/*
 * Drives a full-screen gun screen in which the shown code counts down rounds and plays visual and
 * vibration effects. onCreate binds the views, wires the display and option checkboxes, and hands
 * this activity to the flip, click, touch and shake listeners. The public static helpers take the
 * activity as an argument and read or change its public fields, so those fields are the state
 * shared with the listener classes. The round counter hides vertical bullet icons for the last ten
 * rounds and opens a reload dialog when it reaches zero. The shake detector receives accelerometer
 * events only between onResume and onPause.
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

import ads.BannerAdLoader;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.AssaultRifle2FlipClickListener;
import app.listeners.AssaultRifle2ClickListener;
import app.listeners.AssaultRifle2FlipBackListener;
import app.listeners.AssaultRifle2ReloadClickListener;
import app.listeners.AssaultRifle2TouchListener;
import modifiers.DelayModifier;
import modifiers.FadeModifier;
import particles.ParticleEmitter;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Random;

public class AssaultRifleActivity2 extends AppCompatActivity
        implements Animation.AnimationListener {

    /**
     * Looked up in onCreate and used in onResume and onPause to attach and detach shakeDetector,
     * so it must be set before the first onResume.
     */
    public SensorManager sensorManager;
    public ShakeDetector shakeDetector;
    public ImageView gunImage, fullScreenButton, fullScreenExitButton,fireGifImage;
    public ImageView flipButton1, flipButton2;
    public MaterialCheckBox flashCheckBox, vibrateCheckBox, shakeCheckBox, touchCheckBox, burstCheckBox;
    public Vibrator vibrator;
    /**
     * Written by configureVibration from the flash checkbox on each call, not by the checkbox's
     * own click handler.
     */
    public boolean flashOn;
    /**
     * setTorch does nothing while this is null; the shown code never assigns it or cameraManager.
     */
    public String cameraId;
    public ConstraintLayout mainLayout;
    public TextView bulletsCounter;

    public LinearLayout bannerLayout,contentLayout;
    public CameraManager cameraManager;


    public View whiteLayout;


    /**
     * Rounds left, starting at 20. consumeBullet only acts while this is at least 1, so it never
     * goes below zero through that method.
     */
    public int bulletCount = 20;

    /**
     * Ten icons for the last ten rounds; consumeBullet hides verticalBullet1 at count 10 through
     * verticalBullet10 at count 1.
     */
    public ImageView verticalBullet1, verticalBullet2, verticalBullet3, verticalBullet4, verticalBullet5,
            verticalBullet6, verticalBullet7, verticalBullet8, verticalBullet9, verticalBullet10;

    @Override
    public final void onBackPressed() {
        // Only defers to the default behaviour, which finishes the activity.
        super.onBackPressed();

    }

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise the framework throws;
        // that is why these calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide the status bar

        setContentView(R.layout.activity_assaultrifle2);
        flipButton1 = findViewById(R.id.flipBtn1A2);
        flipButton2 = findViewById(R.id.flipBtn2A2);
        mainLayout = findViewById(R.id.mainParentLayout);
        burstCheckBox = findViewById(R.id.burstA2);
        bulletsCounter = findViewById(R.id.bulletsCounterA2);
        bannerLayout = findViewById(R.id.banner_firing_assault2);
        contentLayout = findViewById(R.id.ll);

        gunImage = findViewById(R.id.gunImageA2);
        shakeCheckBox = findViewById(R.id.shakeTBA2);
        touchCheckBox = findViewById(R.id.touchTBA2);
        whiteLayout = findViewById(R.id.whiteLayout);
        fireGifImage = findViewById(R.id.fire_gif1A2);
        fullScreenButton = findViewById(R.id.fullScreenBtnA2);
        fullScreenExitButton = findViewById(R.id.fullScreenExitBtnA2);
        ImageView imageView2 = findViewById(R.id.bulletImageA2);
        flashCheckBox = findViewById(R.id.checkBoxFlashA2);
        vibrateCheckBox = findViewById(R.id.checkBoxVibrateA2);
        verticalBullet1 = findViewById((R.id.verticalBullet1));
        verticalBullet2 = findViewById((R.id.verticalBullet2));
        verticalBullet3 = findViewById((R.id.verticalBullet3));
        verticalBullet4 = findViewById((R.id.verticalBullet4));
        verticalBullet5 = findViewById((R.id.verticalBullet5));
        verticalBullet6 = findViewById((R.id.verticalBullet6));
        verticalBullet7 = findViewById((R.id.verticalBullet7));
        verticalBullet8 = findViewById((R.id.verticalBullet8));
        verticalBullet9 = findViewById((R.id.verticalBullet9));
        verticalBullet10 = findViewById((R.id.verticalBullet10));


        // The action bar can be absent, so it is hidden only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();

        }
        BannerAdLoader.loadBanner(bannerLayout, getApplicationContext());
        Animation fromTopToBottom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom);
        // The animation is given this activity as its listener, but onCreate never starts it.
        fromTopToBottom.setAnimationListener(this);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();



        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();


        // Full-screen mode hides the options area and the counter and swaps which of the two
        // toggle buttons is shown; the exit handler below undoes exactly these four changes.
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

        // Both branches set the same drawable, so the checked state itself is what the helpers
        // read later.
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
                // Burst is only offered while touch firing is on: checking touch shows the burst
                // box and unchecking hides it with GONE, so it also gives up its layout space.
                if (touchCheckBox.isChecked()) {
                    touchCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                    burstCheckBox.setVisibility(View.VISIBLE);
                } else {
                    touchCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                    burstCheckBox.setVisibility(View.GONE);
                }
            }
        });
        gunImage.setImageDrawable(getDrawable(R.drawable.assault2));


        // flip click...

        flipButton1.setOnClickListener(new AssaultRifle2FlipClickListener(this));
        flipButton2.setOnClickListener(new AssaultRifle2FlipBackListener(this));

        // Both a click and a touch listener sit on the gun image. The touch listener sees each
        // event first, and the click only fires if that listener returns false for the gesture.
        gunImage.setOnClickListener(new AssaultRifle2ClickListener(this));

        gunImage.setOnTouchListener(new AssaultRifle2TouchListener(this));

        // Listener for shake events
        shakeDetector.listener = new AssaultRifle2FireListener(this);

    }

    /**
     * flashOn is set from flashCheckBox's state, not from vibrateCheckBox. A single 100
     * ms pulse is sent only when vibrateCheckBox is checked. The Vibrator is fetched again on
     * every call.
     */
    public static void configureVibration(AssaultRifleActivity2 activity) {
        // Sets the shared flashOn field as a side effect, so callers that depend on flashOn need
        // this to run first.
        activity.vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (activity.flashCheckBox.isChecked()) {
            activity.flashOn = true;
        } else {
            activity.flashOn = false;
        }
        if (activity.vibrateCheckBox.isChecked()) {
            activity.vibrator.vibrate(100L);
        }
    }

    /**
     * Removes one round and refreshes the counter as "n/40". Above 10 only the number changes;
     * from 10 down to 1 each step also hides one icon. For example, 20 becomes "19/40", and 3
     * becomes 2 and hides verticalBullet8. At 0 or below nothing happens.
     */
    public static void consumeBullet(AssaultRifleActivity2 activity) {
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
            // The last round: after hiding verticalBullet10 and showing "0/40", a modal reload
            // dialog is built.
            activity.bulletCount--;
            activity.verticalBullet10.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflated with no parent because the AlertDialog supplies its own container via
            // setView.
            View dialogView = inflater.inflate(R.layout.dialog_layout, null);

            // Find dialog views
            Button dialogButton = dialogView.findViewById(R.id.btnDialog);

            // Set up the builder
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            // Must be requested before show; the transparent background lets the custom layout
            // define the dialog's visible shape.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Both outside touches and the back key are blocked, so the layout's button, whose
            // listener receives the activity and the dialog, is the only way out.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            dialogButton.setOnClickListener(new AssaultRifle2ReloadClickListener(activity, dialog));

        }

    }


    /**
     * Emits ejected-shell particles from the view with id bulletImageA2. The emitter is prepared
     * and configured before its modifiers are added and before emit is called; the smoke helper
     * keeps the same order.
     */
    public static void showShellAnimation(AssaultRifleActivity2 activity) {

        ParticleEmitter emitter = new ParticleEmitter(activity, R.drawable.resized_assualt_shel, 3000L);
        emitter.setSpeedRange(0.025F, -0.025F, 0.5F, 0.6F);
        emitter.prepare();
        emitter.configure();
        // Shells get a 1000 ms delay before fading, shorter than the 3000 ms the smoke waits.
        emitter.addModifier(new DelayModifier(1000L));
        emitter.addModifier(new FadeModifier());
        emitter.emit(activity.findViewById(R.id.bulletImageA2));
    }


    public static void setRandomFireImage(AssaultRifleActivity2 activity) {
        // A new Random is made on each call rather than kept in a field.
        Random random = new Random();

        final int[] fireImages = {
                R.drawable.machine_fire1,
                R.drawable.machine_fire2,

        };

        // nextInt(2) returns 0 or 1, so each call shows one of the two fire drawables with equal
        // chance.
        int randomIndex = random.nextInt(fireImages.length);
        activity.fireGifImage.setImageResource(fireImages[randomIndex]);
    }

    /**
     * Emits smoke particles from the view with id emiter_bottomA2, waiting 3000 ms before the
     * fade.
     */
    public static void showSmokeAnimation(AssaultRifleActivity2 activity) {

        ParticleEmitter emitter = new ParticleEmitter(activity, R.drawable.smoke_resized, 3000L);
        emitter.setSpeedRange(-0.025F, 0.025F, -0.06F, -0.08F);
        emitter.prepare();
        emitter.configure();
        emitter.addModifier(new DelayModifier(3000L));
        emitter.addModifier(new FadeModifier());
        emitter.emit(activity.findViewById(R.id.emiter_bottomA2));
    }


    @Override
    public final void onResume() {
        super.onResume();

        // SENSOR_DELAY_UI sets how often accelerometer samples reach shakeDetector; together with
        // the unregister in onPause, shakes are only detected while the screen is in the
        // foreground.
        sensorManager.registerListener(shakeDetector,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregister the shake sensor listener
        sensorManager.unregisterListener(shakeDetector);


    }


    /**
     * Tapping OK closes the whole activity, not just the dialog.
     */
    public final void showFlashUnavailableDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("Oops!");
        dialog.setMessage("Flash not available in this device...");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Torch control only runs on API 23 or later with a known camera id. Camera access or
     * invalid-id errors are caught and printed, so a failed toggle leaves the screen running.
     */
    public final void setTorch(boolean isOn) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cameraId != null) {
                cameraManager.setTorchMode(cameraId, isOn);
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by Animation.AnimationListener; no action is taken at start, end or repeat.
     */
    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {


    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
