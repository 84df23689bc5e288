/*
 * Runs one rifle screen. onCreate binds the layout's views into public fields, hands this activity
 * to listener objects for the flip buttons and the gun image, and wires a ShakeDetector whose
 * accelerometer registration follows onResume and onPause. The public static helpers take the
 * activity as an argument and act on its shared fields. decrementBullets counts the magazine down
 * from 40, hides one of ten bullet icons per shot once ten or fewer rounds remain, and opens a
 * non-cancelable reload dialog at zero. Other helpers pick a random fire frame, emit smoke and
 * shell particles, read the flash and vibrate checkboxes, and switch the torch.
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

import app.listeners.AssaultRifle1BackClickListener;
import app.listeners.AssaultRifle1FlipClick;
import app.listeners.AssaultRifleActivity1FireClick;
import app.listeners.AssaultRifle1FireTouch;
import app.listeners.AssaultRifle1ReloadConfirm;

import ads.BannerAdLoader;
import particles.ParticleEmitter;
import modifiers.DelayModifier;
import modifiers.FadeModifier;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Random;

/**
 * Implements AnimationListener only so it can be set as the listener of the top_to_bottom
 * animation loaded in onCreate; all three callbacks are empty.
 */
public class AssaultRifleActivity1 extends AppCompatActivity implements Animation.AnimationListener {
    public ImageView flipButton1,fullScreenExitButton,fullScreenButton;
    public ImageView flipButton2;
    public ImageView gunImage;
    public TextView bulletsCounter;
    public  LinearLayout bannerLayout;
    /**
     * Written only by applyCheckBoxSettings, which copies the flash checkbox into it on each call.
     */
    public boolean flashOn;
    /**
     * setTorch uses this manager only when cameraId is non-null and the device runs API 23 or
     * later.
     */
    public CameraManager cameraManager;
    public String cameraId;
    public MaterialCheckBox flashCheckBox;
    public MaterialCheckBox vibrateCheckBox;
    public MaterialCheckBox shakeCheckBox;
    public MaterialCheckBox touchCheckBox;
    public MaterialCheckBox burstCheckBox;
    public Vibrator vibrator;
    public ConstraintLayout mainLayout;
    public View whiteLayout;
    public LinearLayout controlsLayout;
    public ImageView fireGifImage;
    /**
     * Rounds left in the magazine, shown as "n/40" in bulletsCounter; decrementBullets is the only
     * code here that lowers it.
     */
    public int bulletsLeft = 40;
    /**
     * The ten vertical bullet icons stand for the last ten rounds: verticalBullet1 is hidden when
     * the count drops from 10 to 9, and verticalBullet10 when it drops from 1 to 0.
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
    /**
     * Receives accelerometer events between onResume and onPause; its listener field is set at the
     * end of onCreate.
     */
    public ShakeDetector shakeDetector;
    public SensorManager sensorManager;

    /**
     * Each call spends one round. Above 10 only the counter text changes. From 10 down, each
     * branch also hides the icon for that count; for example, at 7 the count becomes 6,
     * verticalBullet4 is hidden and the text reads "6/40". At 1 the count reaches 0 and the reload
     * dialog opens. At 0 or below no branch matches, so extra calls change nothing and open no
     * second dialog.
     */
    public static void decrementBullets(AssaultRifleActivity1 activity) {
        if (activity.bulletsLeft > 10) {
            activity.bulletsLeft--;
            activity.bulletsCounter.setText(activity.bulletsLeft + "/40");
        } else if (activity.bulletsLeft == 10) {
            activity.bulletsLeft--;
            activity.verticalBullet1.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletsLeft + "/40");
        } else if (activity.bulletsLeft == 9) {
            activity.bulletsLeft--;
            activity.verticalBullet2.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletsLeft + "/40");
        } else if (activity.bulletsLeft == 8) {
            activity.bulletsLeft--;
            activity.verticalBullet3.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletsLeft + "/40");
        } else if (activity.bulletsLeft == 7) {
            activity.bulletsLeft--;
            activity.verticalBullet4.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletsLeft + "/40");
        } else if (activity.bulletsLeft == 6) {
            activity.bulletsLeft--;
            activity.verticalBullet5.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletsLeft + "/40");
        } else if (activity.bulletsLeft == 5) {
            activity.bulletsLeft--;
            activity.verticalBullet6.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletsLeft + "/40");
        } else if (activity.bulletsLeft == 4) {
            activity.bulletsLeft--;
            activity.verticalBullet7.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletsLeft + "/40");
        } else if (activity.bulletsLeft == 3) {
            activity.bulletsLeft--;
            activity.verticalBullet8.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletsLeft + "/40");
        } else if (activity.bulletsLeft == 2) {
            activity.bulletsLeft--;
            activity.verticalBullet9.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletsLeft + "/40");
        } else if (activity.bulletsLeft == 1) {
            activity.bulletsLeft--;
            activity.verticalBullet10.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletsLeft + "/40");

            // Magazine empty: ask the user to reload
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false);
            LayoutInflater inflater = activity.getLayoutInflater();
            // The layout is inflated with a null parent because setView below attaches it to the
            // dialog.
            View dialogLayout = inflater.inflate(R.layout.dialog_layout, null);
            Button btnDialog = dialogLayout.findViewById(R.id.btnDialog);

            builder.setView(dialogLayout);
            AlertDialog dialog = builder.create();
            // The no-title feature has to be requested before show, because window features cannot
            // be requested once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Both flags are false, so neither a tap outside nor the back key can dismiss the
            // dialog; the button inside it is the only way out.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

            // The confirm listener gets both the activity and the dialog, so it has what it needs
            // to act on the screen and close the dialog. It is attached after show, which is fine
            // because a click can only arrive later.
            AssaultRifle1ReloadConfirm assaultRifleReloadConfirm = new AssaultRifle1ReloadConfirm(activity, dialog);
            btnDialog.setOnClickListener(assaultRifleReloadConfirm);
        }
    }
    /**
     * Fetches the vibrator again on every call and copies the flash checkbox into flashOn. It does
     * not switch the torch itself. When vibrate is checked it pulses the device once for 100
     * milliseconds.
     */
    public static void applyCheckBoxSettings(AssaultRifleActivity1 activity) {
        activity.vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        if (activity.flashCheckBox.isChecked()) {

            activity.flashOn = true;
        }
        else {
            activity.flashOn = false;
        }
        if (activity.vibrateCheckBox.isChecked()) {
            activity.vibrator.vibrate(100L);
        }
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must run before setContentView; Android throws if a feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_assaultrifle1);

        // The support action bar is hidden separately, because an AppCompat theme can supply one
        // even when the window title is turned off.
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().hide();
        }
        this.flipButton1 = (ImageView) findViewById(R.id.flipBtn1A1);
        this.flipButton2 = (ImageView) findViewById(R.id.flipBtn2A1);
        this.mainLayout = (ConstraintLayout) findViewById(R.id.mainParentLayout);
        this.bulletsCounter = (TextView) findViewById(R.id.bulletsCounterA1);
        this.bannerLayout=(LinearLayout) findViewById(R.id.banner_firing_assault1);
        this.controlsLayout=(LinearLayout) findViewById(R.id.ll);
        this.gunImage = (ImageView) findViewById(R.id.gunImageA1);
        this.shakeCheckBox = (MaterialCheckBox) findViewById(R.id.shakeTBA1);
        this.touchCheckBox = (MaterialCheckBox) findViewById(R.id.touchTBA1);
        this.burstCheckBox = (MaterialCheckBox) findViewById(R.id.burstA1);
        this.whiteLayout = findViewById(R.id.whiteLayout);
        this.fireGifImage = (ImageView) findViewById(R.id.fire_gif1A1);
        fullScreenButton=(ImageView) findViewById(R.id.fullScreenBtnA1);
        fullScreenExitButton=(ImageView) findViewById(R.id.fullScreenExitBtnA1);

        ImageView imageView = (ImageView) findViewById(R.id.bulletImageA1);
        this.flashCheckBox = (MaterialCheckBox) findViewById(R.id.checkBoxFlashA1);
        this.vibrateCheckBox = (MaterialCheckBox) findViewById(R.id.checkBoxVibrateA1);
        this.verticalBullet1 = (ImageView) findViewById(R.id.verticalBullet1);
        this.verticalBullet2 = (ImageView) findViewById(R.id.verticalBullet2);
        this.verticalBullet3 = (ImageView) findViewById(R.id.verticalBullet3);
        this.verticalBullet4 = (ImageView) findViewById(R.id.verticalBullet4);
        this.verticalBullet5 = (ImageView) findViewById(R.id.verticalBullet5);
        this.verticalBullet6 = (ImageView) findViewById(R.id.verticalBullet6);
        this.verticalBullet7 = (ImageView) findViewById(R.id.verticalBullet7);
        this.verticalBullet8 = (ImageView) findViewById(R.id.verticalBullet8);
        this.verticalBullet9 = (ImageView) findViewById(R.id.verticalBullet9);
        this.verticalBullet10 = (ImageView) findViewById(R.id.verticalBullet10);
        // Loads the banner into bannerLayout using the application context rather than the
        // activity.
        BannerAdLoader.loadBanner(bannerLayout, getApplicationContext());

        Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom);
        loadAnimation.setAnimationListener(this);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();


        // Full-screen mode hides the controls and the counter and swaps the two toggle buttons, so
        // only one toggle is visible at a time; the exit listener below restores all four views.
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
        // The burst checkbox is shown only while touch is checked. Hiding it with GONE leaves its
        // checked state unchanged.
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
        // The gun image gets both a click listener and a touch listener. Android sends touch
        // events to the OnTouchListener first, and the click listener fires only when that
        // listener returns false for the event.
        gunImage.setImageDrawable(getDrawable(R.drawable.assault1));
        flipButton1.setOnClickListener(new AssaultRifle1FlipClick(this));
        flipButton2.setOnClickListener(new AssaultRifle1BackClickListener(this));
        gunImage.setOnClickListener(new AssaultRifleActivity1FireClick(this));


        gunImage.setOnTouchListener(new AssaultRifle1FireTouch(this));

        // The listener is set here in onCreate, and Android always calls onResume after onCreate,
        // so the detector has its listener before it starts receiving accelerometer events.
        this.shakeDetector.listener = new AssaultRifle1FireListener(this);



    }


    /**
     * Chooses between the two fire frames with equal odds; rand.nextInt(2) returns 0 or 1, which
     * indexes the array directly. A new Random is created on each call.
     */
    public static void randomizeFireFrame(AssaultRifleActivity1 activity) {
        Random rand = new Random();
        int[] mp5Frames = { R.drawable.machine_fire1,R.drawable.machine_fire2 };
        int randomIndex = rand.nextInt(mp5Frames.length);
        activity.fireGifImage.setImageResource(mp5Frames[randomIndex]);
    }
    /**
     * Smoke uses a 3000 ms particle lifetime and a 3000 ms DelayModifier. It is emitted from the
     * emiter_bottomA1 view, with prepare and configure called before the modifiers are added.
     */
    public static void spawnSmokeEffect(AssaultRifleActivity1 activity) {
        ParticleEmitter particleEmitter = new ParticleEmitter(activity, R.drawable.smoke_resized, 3000L);
        particleEmitter.setSpeedRange(-0.025f, 0.025f, -0.06f, -0.08f);
        particleEmitter.prepare();
        particleEmitter.configure();
        particleEmitter.addModifier(new DelayModifier(3000L));
        particleEmitter.addModifier(new FadeModifier());
        particleEmitter.emit(activity.findViewById(R.id.emiter_bottomA1));
    }

    /**
     * Follows the same call order as spawnSmokeEffect, but uses the shell drawable, other speed
     * values and a shorter 1000 ms delay, and is emitted from the bulletImageA1 view.
     */
    public static void spawnShellEffect(AssaultRifleActivity1 activity) {
        ParticleEmitter particleEmitter = new ParticleEmitter(activity, R.drawable.resized_assualt_shel, 3000L);
        particleEmitter.setSpeedRange(0.025f, -0.025f, 0.5f, 0.6f);
        particleEmitter.prepare();
        particleEmitter.configure();
        particleEmitter.addModifier(new DelayModifier(1000L));
        particleEmitter.addModifier(new FadeModifier());
        particleEmitter.emit(activity.findViewById(R.id.bulletImageA1));
    }


    /**
     * setTorchMode exists only from API 23, so older devices skip the call, as does a null
     * cameraId. Camera errors and unknown ids are caught and printed, so a failed switch leaves
     * the torch as it was without crashing the screen.
     */
    public final void setTorch(boolean b) {
        // requires API 23
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cameraId != null) {
                cameraManager.setTorchMode(cameraId, b);
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pressing OK finishes the activity, so the user leaves this screen rather than staying on it
     * without a flash.
     */
    public final void showFlashUnavailableDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("Oops!");
        dialog.setMessage("Flash not available in this device...");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        dialog.show();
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

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Unregistering here stops sensor events while the screen is not in the foreground; onResume
     * registers the detector again.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.sensorManager.unregisterListener(this.shakeDetector);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SensorManager manager = this.sensorManager;
        // Samples at the UI rate. If the device has no accelerometer, getDefaultSensor returns
        // null and registerListener returns false without registering, so shake input stays
        // inactive.
        manager.registerListener(this.shakeDetector, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }
}
