/*
 * Runs one machine-gun screen. onCreate sets a full-screen layout, finds its views, loads a banner
 * and attaches click, touch and shake listeners; those listener classes each receive this
 * activity. The public fields are state shared between the activity, its static helpers and those
 * listeners: the bullet count, the option checkboxes, flashOn and the vibrator. The static helpers
 * take the activity as an argument and act on it: they show shell and smoke particles, set the
 * fire image, apply the flash and vibrate options, and count down bullets until a reload dialog
 * appears. The shake detector is registered in onResume and unregistered in onPause, so it only
 * receives accelerometer data while the screen is in the foreground.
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
import app.listeners.MachineGun3BackClickListener;
import app.listeners.MachineGun3FireClick;
import app.listeners.MachineGun3FireTouch;
import app.listeners.MachineGun3FlipClick;
import app.listeners.MachineGun3ReloadConfirm;
import modifiers.DelayModifier;
import modifiers.FadeModifier;
import particles.ParticleEmitter;

/**
 * Implements Animation.AnimationListener so it can listen to the top-to-bottom animation loaded in
 * onCreate; all three callbacks are empty.
 */
public class MachineGunActivity3 extends AppCompatActivity implements Animation.AnimationListener {
    /**
     * Rounds left in the magazine, shown as "count/40" in bulletsCounter; decrementBullets lowers
     * it one step per call, from 40 down to 0.
     */
    public int bulletCount=40;
    public View whiteLayout;
    public ImageView gunImage, verticalBullet1, verticalBullet2, verticalBullet3, verticalBullet4, verticalBullet5, verticalBullet6, verticalBullet7, verticalBullet8, verticalBullet9, verticalBullet10, fullScreenButton, fullScreenExitButton, fireGifImage;
    public MaterialCheckBox flashCheckBox, vibrateCheckBox, shakeCheckBox, touchCheckBox, burstCheckBox;
    public ShakeDetector shakeListener;
    public SensorManager sensorManager;
    public Vibrator vibrator;
    /**
     * Copied from the flash checkbox each time applyOptions runs; the activity itself never reads
     * it.
     */
    public boolean flashOn;
    public ConstraintLayout mainLayout;
    public ImageView flipButton1, flipButton2;
    public LinearLayout bannerLayout, contentLayout;
    public TextView bulletsCounter;
    public CameraManager cameraManager;
    /**
     * setTorch does nothing while this is null.
     */
    public String cameraId;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this order must
        // stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_machinegun3);
        // getSupportActionBar can return null, so the action bar is hidden only when one exists.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        flipButton1 = findViewById(R.id.flipBtn1M3);
        flipButton2 = findViewById(R.id.flipBtn2M3);
        mainLayout = findViewById(R.id.mainParentLayout);
        burstCheckBox = findViewById(R.id.burstM3);
        bulletsCounter = findViewById(R.id.bulletsCounterM3);
        bannerLayout = findViewById(R.id.banner_firing_machinegun3);
        contentLayout = findViewById(R.id.ll);
        gunImage = findViewById(R.id.gunImageM3);
        shakeCheckBox = findViewById(R.id.shakeTBM3);
        touchCheckBox = findViewById(R.id.touchTBM3);
        whiteLayout=findViewById(R.id.whiteLayout);
        fireGifImage = findViewById(R.id.fire_gif1M3);
        fullScreenButton = findViewById(R.id.fullScreenBtnM3);
        fullScreenExitButton = findViewById(R.id.fullScreenExitBtnM3);
        ImageView bullet = findViewById(R.id.bulletImageM3);
        flashCheckBox = findViewById(R.id.checkBoxFlashM3);
        vibrateCheckBox = findViewById(R.id.checkBoxVibrateM3);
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

        // Fills bannerLayout with an ad banner, using the application context.
        BannerAdLoader.loadBanner(bannerLayout, getApplicationContext());

        // Loaded with this activity as its listener; since the callbacks below are empty,
        // listening has no visible effect.
        Animation animationT2B = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom);
        animationT2B.setAnimationListener(MachineGunActivity3.this);

        // Both objects exist by the time onResume registers the detector, because onCreate runs
        // before onResume.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        shakeListener = new ShakeDetector();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        shakeListener = new ShakeDetector();

        // Full-screen mode hides the option panel and the counter and shows the exit button in
        // place of this one; the exit listener below undoes each step, so only one of the two
        // buttons is visible at a time.
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentLayout.setVisibility(View.GONE);
                bulletsCounter.setVisibility(View.GONE);
                fullScreenExitButton.setVisibility(View.VISIBLE);
                fullScreenButton.setVisibility(View.GONE);
            }
        });
        fullScreenExitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentLayout.setVisibility(View.VISIBLE);
                bulletsCounter.setVisibility(View.VISIBLE);
                fullScreenExitButton.setVisibility(View.GONE);
                fullScreenButton.setVisibility(View.VISIBLE);
            }
        });
        // The checked state stays on the checkbox itself; applyOptions reads it later to set
        // flashOn.
        flashCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flashCheckBox.isChecked()) {
                    flashCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                } else {
                    flashCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });

        // applyOptions reads this checkbox to decide whether each call vibrates.
        vibrateCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vibrateCheckBox.isChecked()) {
                    vibrateCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                } else {
                    vibrateCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });

        shakeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shakeCheckBox.isChecked()) {
                    shakeCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                } else {
                    shakeCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });

        // The burst checkbox is shown only while touch is checked and is hidden again when touch
        // is unchecked.
        touchCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                if (burstCheckBox.isChecked()) {
                    burstCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                } else {
                    burstCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });

        // gunImage gets both a click listener and a touch listener, so a tap reaches
        // MachineGun3FireTouch as well as MachineGun3FireClick.
        gunImage.setImageDrawable(getDrawable(R.drawable.machinegun3));
        flipButton1.setOnClickListener(new MachineGun3FlipClick(this));
        flipButton2.setOnClickListener(new MachineGun3BackClickListener(this));
        gunImage.setOnClickListener(new MachineGun3FireClick(this));
        gunImage.setOnTouchListener(new MachineGun3FireTouch(this));
        // Sets the detector's listener field after the detector was created above; shakes go to
        // MachineGun3ShotHandler.
        shakeListener.listener = new MachineGun3ShotHandler(this);
    }

    /**
     * Builds an emitter for the shell image and passes it 3000L, then sets a speed range, adds a
     * 1000L delay modifier and a fade modifier, and emits from the bulletImageM3 view. The second
     * speed pair, 0.5 to 0.6, is positive, while showSmokeEffect uses a negative pair.
     */
    public static void showShellEffect(MachineGunActivity3 machineGunActivity3) {
        ParticleEmitter particleEmitter =
                new ParticleEmitter(machineGunActivity3, R.drawable.resized_machine_shel, 3000L);
        particleEmitter.setSpeedRange(0.025f, -0.025f, 0.5f, 0.6f);
        particleEmitter.prepare();
        particleEmitter.configure();
        particleEmitter.addModifier(new DelayModifier(1000L));
        particleEmitter.addModifier(new FadeModifier());
        particleEmitter.emit(machineGunActivity3.findViewById(R.id.bulletImageM3));
    }

    /**
     * Set up the same way as showShellEffect, but with the smoke image, a 3000L delay modifier and
     * emission from the emiter_bottomM3 view. Its second speed pair, -0.06 to -0.08, has the
     * opposite sign to the shell's.
     */
    public static void showSmokeEffect(MachineGunActivity3 machineGunActivity3) {
        ParticleEmitter particleEmitter
                = new ParticleEmitter(machineGunActivity3, R.drawable.smoke_resized, 3000L);
        particleEmitter.setSpeedRange(-0.025f, +0.025f, -0.06f, -0.08f);
        particleEmitter.prepare();
        particleEmitter.configure();
        particleEmitter.addModifier(new DelayModifier(3000L));
        particleEmitter.addModifier(new FadeModifier());
        particleEmitter.emit(machineGunActivity3.findViewById(R.id.emiter_bottomM3));
    }

    /**
     * The array has one entry and nextInt(1) can only return 0, so fireGifImage always gets
     * final_machine_gun.
     */
    public static void randomizeGunImage(MachineGunActivity3 machineGunActivity3) {
        int[] imageResources = {R.drawable.final_machine_gun};
        Random random = new Random();
        machineGunActivity3.fireGifImage.setImageResource(imageResources[random.nextInt(1)]);
    }

    public static void applyOptions(MachineGunActivity3 machineGunActivity3) {
        // Fetches the vibrator service again on every call, so the vibrator field is filled the
        // first time this runs and not before.
        machineGunActivity3.vibrator = (Vibrator) machineGunActivity3.getSystemService(Context.VIBRATOR_SERVICE);
        if (machineGunActivity3.flashCheckBox.isChecked())
            machineGunActivity3.flashOn = true;
        else
            machineGunActivity3.flashOn = false;
        // Vibrates for 100 ms, and only when the vibrate option is checked.
        if (machineGunActivity3.vibrateCheckBox.isChecked())
            machineGunActivity3.vibrator.vibrate(100L);
    }

    /**
     * Empty callback required by Animation.AnimationListener.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
    }

    /**
     * Empty callback required by Animation.AnimationListener.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    /**
     * Empty callback required by Animation.AnimationListener.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    // The last ten shots each hide one magazine indicator; the final shot opens the reload dialog.
    public static void decrementBullets(MachineGunActivity3 machineGunActivity3) {
        // Above 10 the method only decrements and updates the text; for example, 40 becomes
        // "39/40". From 10 down, each call also hides one indicator: going from 10 to 9 hides
        // verticalBullet1, and going from 1 to 0 hides verticalBullet10. At 0 or below, no branch
        // matches and the call changes nothing until something raises bulletCount again.
        if (machineGunActivity3.bulletCount > 10) {
            machineGunActivity3.bulletCount--;
            machineGunActivity3.bulletsCounter.setText(machineGunActivity3.bulletCount + "/40");
        } else if (machineGunActivity3.bulletCount == 10) {
            machineGunActivity3.bulletCount--;
            machineGunActivity3.verticalBullet1.setVisibility(View.INVISIBLE);
            machineGunActivity3.bulletsCounter.setText(machineGunActivity3.bulletCount + "/40");
        } else if (machineGunActivity3.bulletCount == 9) {
            machineGunActivity3.bulletCount--;
            machineGunActivity3.verticalBullet2.setVisibility(View.INVISIBLE);
            machineGunActivity3.bulletsCounter.setText(machineGunActivity3.bulletCount + "/40");
        } else if (machineGunActivity3.bulletCount == 8) {
            machineGunActivity3.bulletCount--;
            machineGunActivity3.verticalBullet3.setVisibility(View.INVISIBLE);
            machineGunActivity3.bulletsCounter.setText(machineGunActivity3.bulletCount + "/40");
        } else if (machineGunActivity3.bulletCount == 7) {
            machineGunActivity3.bulletCount--;
            machineGunActivity3.verticalBullet4.setVisibility(View.INVISIBLE);
            machineGunActivity3.bulletsCounter.setText(machineGunActivity3.bulletCount + "/40");
        } else if (machineGunActivity3.bulletCount == 6) {
            machineGunActivity3.bulletCount--;
            machineGunActivity3.verticalBullet5.setVisibility(View.INVISIBLE);
            machineGunActivity3.bulletsCounter.setText(machineGunActivity3.bulletCount + "/40");
        } else if (machineGunActivity3.bulletCount == 5) {
            machineGunActivity3.bulletCount--;
            machineGunActivity3.verticalBullet6.setVisibility(View.INVISIBLE);
            machineGunActivity3.bulletsCounter.setText(machineGunActivity3.bulletCount + "/40");
        } else if (machineGunActivity3.bulletCount == 4) {
            machineGunActivity3.bulletCount--;
            machineGunActivity3.verticalBullet7.setVisibility(View.INVISIBLE);
            machineGunActivity3.bulletsCounter.setText(machineGunActivity3.bulletCount + "/40");
        } else if (machineGunActivity3.bulletCount == 3) {
            machineGunActivity3.bulletCount--;
            machineGunActivity3.verticalBullet8.setVisibility(View.INVISIBLE);
            machineGunActivity3.bulletsCounter.setText(machineGunActivity3.bulletCount + "/40");
        } else if (machineGunActivity3.bulletCount == 2) {
            machineGunActivity3.bulletCount--;
            machineGunActivity3.verticalBullet9.setVisibility(View.INVISIBLE);
            machineGunActivity3.bulletsCounter.setText(machineGunActivity3.bulletCount + "/40");
        } else if (machineGunActivity3.bulletCount == 1) {
            machineGunActivity3.bulletCount--;
            machineGunActivity3.verticalBullet10.setVisibility(View.INVISIBLE);
            machineGunActivity3.bulletsCounter.setText(machineGunActivity3.bulletCount + "/40");
            // Runs only on the shot that empties the magazine. The dialog cannot be cancelled with
            // back or an outside touch, so its button, handled by MachineGun3ReloadConfirm with
            // the dialog passed in, is the one way out.
            AlertDialog.Builder dBuilder = new AlertDialog.Builder(machineGunActivity3);
            dBuilder.setCancelable(false);
            View view = machineGunActivity3.getLayoutInflater().inflate(R.layout.dialog_layout, null);
            Button btnDialog = view.findViewById(R.id.btnDialog);
            dBuilder.setView(view);
            AlertDialog dialog = dBuilder.create();
            // Removes the title and makes the window background transparent, so only the inflated
            // dialog_layout is visible.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // The listener is attached after show(); it still works, because a click can only
            // happen once the dialog is on screen.
            btnDialog.setOnClickListener(new MachineGun3ReloadConfirm(machineGunActivity3,dialog));
        }

    }

    /**
     * Switches the camera torch on or off. The call is made only on API level M or later and only
     * when cameraId is set; CameraAccessException and IllegalArgumentException are caught and
     * printed, so a failure leaves the torch as it was without crashing.
     */
    public final void setTorch(boolean isChecked) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cameraId != null) {
                cameraManager.setTorchMode(cameraId, isChecked);
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Listens to the default accelerometer at UI rate; this is paired with the unregister in
        // onPause, so sensor events stop whenever the activity leaves the foreground.
        sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }
    @Override
    public final void onPause() {
        super.onPause();
        sensorManager.unregisterListener(shakeListener);
    }
    /**
     * Shows a flash-unavailable alert; pressing OK finishes this activity.
     */
    public final void showFlashError() {
        AlertDialog alert = new AlertDialog.Builder(this).create();
        alert.setTitle("Oops!");
        alert.setMessage("Flash not available in this device...");
        alert.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alert.show();

    }
}
