/*
 * Drives one gun screen. onCreate binds the views, loads a banner into bannerLayout, wires the
 * toggle checkboxes, and hands the gun image and the shake detector to listener classes that
 * receive this activity. Shared state lives in public fields, chiefly bulletCount, flashEnabled
 * and vibrator, which the static helpers read and change through the activity passed to them. The
 * shake detector gets accelerometer events only between onResume and onPause. When bulletCount
 * drops from 1 to 0, a dialog that cannot be cancelled appears, and its button is handled by
 * DialogDismissClickListener.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Random;

import app.listeners.AssaultRifle5ClickListener;
import app.listeners.AssaultRifle5TouchListener;
import listeners.DialogDismissClickListener;
import listeners.FlipOneClickListener;
import listeners.FlipTwoClickListener;
import ads.BannerAdLoader;
import particles.ParticleEmitter;
import modifiers.DelayModifier;
import modifiers.FadeModifier;

public class AssaultRifleActivity5 extends AppCompatActivity implements Animation.AnimationListener {

    public SensorManager sensorManager;
    public ShakeDetector shakeDetector;
    public Vibrator vibrator;
    /**
     * Stays null unless assigned elsewhere; while it is null, setFlashlight does nothing.
     */
    public String cameraId;
    public TextView bulletsCounter;
    public MaterialCheckBox burstCheckBox, shakeCheckBox, touchCheckBox;
    public ImageView flipButton1, flipButton2, fireGifImage;
    public View whiteLayout;
    public MaterialCheckBox flashCheckBox, vibrationCheckBox;
    public CameraManager cameraManager;
    /**
     * Copied from the flash checkbox each time setupVibration runs, so it reflects the box state
     * at the last call, not live.
     */
    public boolean flashEnabled;
    public LinearLayout bannerLayout, contentLayout;
    /**
     * Starting ammunition; consumeBullet lowers it by one per shot and stops changing it once it
     * reaches 0.
     */
    public int bulletCount = 20;
    public ConstraintLayout mainLayout;
    public ImageView fullScreenButton, fullScreenExitButton;
    public ImageView gunImage;

    /**
     * Ten bullet icons, hidden one at a time, in order, as consumeBullet takes bulletCount from 10
     * down to 0.
     */
    public ImageView verticalBullet1, verticalBullet2, verticalBullet3, verticalBullet4, verticalBullet5,
            verticalBullet6, verticalBullet7, verticalBullet8, verticalBullet9, verticalBullet10;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws; the
        // fullscreen flag is also set before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_assaultrifle5);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        flipButton1 = findViewById(R.id.flipBtn1A5);
        flipButton2 = findViewById(R.id.flipBtn2A5);
        mainLayout = findViewById(R.id.mainParentLayout);
        burstCheckBox = findViewById(R.id.burstA5);
        bulletsCounter = findViewById(R.id.bulletsCounterA5);
        bannerLayout = findViewById(R.id.banner_firing_assault5);
        contentLayout = findViewById(R.id.ll);
        gunImage = findViewById(R.id.gunImageA5);
        shakeCheckBox = findViewById(R.id.shakeTBA5);
        touchCheckBox = findViewById(R.id.touchTBA5);
        whiteLayout = findViewById(R.id.whiteLayout);
        fireGifImage = findViewById(R.id.fire_gif1A5);
        fullScreenButton = findViewById(R.id.fullScreenBtnA5);
        fullScreenExitButton = findViewById(R.id.fullScreenExitBtnA5);
        ImageView bulletImage = findViewById(R.id.bulletImageA5);
        flashCheckBox = findViewById(R.id.checkBoxFlashA5);
        vibrationCheckBox = findViewById(R.id.checkBoxVibrateA5);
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
        // Uses the application context rather than the activity, with bannerLayout as the
        // container the ad goes into.
        BannerAdLoader.loadBanner(bannerLayout,getApplicationContext());
        Animation slide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom);
        slide.setAnimationListener(this);
        sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();
        sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();

        // Full-screen mode hides the control panel and the counter and swaps which of the two
        // toggle buttons is visible, so the exit button is the way back.
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentLayout.setVisibility(View.GONE);
                bulletsCounter.setVisibility(View.GONE);
                fullScreenExitButton.setVisibility(View.VISIBLE);
                fullScreenButton.setVisibility(View.GONE);
            }
        });
        // Reverses the full-screen click: restores the panel and counter and shows the enter
        // button again.
        fullScreenExitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentLayout.setVisibility(View.VISIBLE);
                bulletsCounter.setVisibility(View.VISIBLE);
                fullScreenExitButton.setVisibility(View.GONE);
                fullScreenButton.setVisibility(View.VISIBLE);
            }
        });

        // These checkbox handlers only reset the button drawable; the checked states themselves
        // are read later, for example by setupVibration.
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
        vibrationCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (vibrationCheckBox.isChecked()) {
                    vibrationCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                } else {
                    vibrationCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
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
        // Burst mode only makes sense with touch firing, so the burst checkbox is shown only while
        // the touch box is checked. Unchecking touch hides it but does not clear its checked
        // state.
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

        gunImage.setImageDrawable(getDrawable(R.drawable.assault5));
        // Each of these listeners is given the activity itself, so it can reach the public fields
        // and static helpers defined here.
        flipButton1.setOnClickListener(new FlipOneClickListener(this));
        flipButton2.setOnClickListener(new FlipTwoClickListener(this));
        gunImage.setOnClickListener(new AssaultRifle5ClickListener(this));
        gunImage.setOnTouchListener(new AssaultRifle5TouchListener(this));
        // Sets the detector's callback during onCreate, before onResume first registers the
        // detector, so a callback is in place before any shake events arrive.
        shakeDetector.listener = new AssaultRifle5ShotListener(this);
    }

    /**
     * Unregistering here stops accelerometer callbacks while the screen is not in the foreground;
     * onResume registers the detector again.
     */
    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(shakeDetector);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers the detector for the default accelerometer at the UI-rate delay. Pairing this
        // with onPause keeps at most one registration active for this activity.
        sensorManager.registerListener(shakeDetector,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Called per shot with the activity. It fetches the vibrator service, mirrors the flash
     * checkbox into flashEnabled, and vibrates for 100 ms only when the vibration box is checked.
     */
    public static void setupVibration(AssaultRifleActivity5 activity) {
        activity.vibrator = (Vibrator) activity.getSystemService(VIBRATOR_SERVICE);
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
     * Shows an alert whose OK button finishes the activity. The dialog stays cancelable, so
     * dismissing it with back leaves the activity open.
     */
    public void showFlashUnavailableDialog() {
        AlertDialog alert = new AlertDialog.Builder(AssaultRifleActivity5.this).create();
        alert.setTitle("Oops!");
        alert.setMessage("Flash not available in this device...");
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AssaultRifleActivity5.this.finish();
            }
        });
        alert.show();
    }

    /**
     * The slide animation built in onCreate names this activity as its listener; these three
     * callbacks take no action.
     */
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
     * Switches the torch through CameraManager only on API 23 and above and only when cameraId is
     * set; otherwise it returns silently. Camera access and argument errors are printed and
     * swallowed, so the caller gets no signal that the torch did not change.
     */
    public void setFlashlight(boolean enabled) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cameraId != null) {
                cameraManager.setTorchMode(cameraId, enabled);
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    // Counts one shot down; the last ten shots also hide a bullet icon, the final one shows the empty dialog
    public static void consumeBullet(AssaultRifleActivity5 activity) {
        // Above 10 the count only drops and the label updates. For example, 20 becomes 19 and
        // shows "19/40", with no icon hidden.
        if (activity.bulletCount > 10) {
            activity.bulletCount = activity.bulletCount - 1;

            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 10) {

            activity.bulletCount = activity.bulletCount - 1;
            activity.verticalBullet1.setVisibility(View.INVISIBLE);

            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 9) {

            activity.bulletCount = activity.bulletCount - 1;
            activity.verticalBullet2.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 8) {

            activity.bulletCount = activity.bulletCount - 1;
            activity.verticalBullet3.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 7) {

            activity.bulletCount = activity.bulletCount - 1;
            activity.verticalBullet4.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 6) {

            activity.bulletCount = activity.bulletCount - 1;
            activity.verticalBullet5.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 5) {

            activity.bulletCount = activity.bulletCount - 1;
            activity.verticalBullet6.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 4) {

            activity.bulletCount = activity.bulletCount - 1;
            activity.verticalBullet7.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 3) {

            activity.bulletCount = activity.bulletCount - 1;
            activity.verticalBullet8.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 2) {

            activity.bulletCount = activity.bulletCount - 1;
            activity.verticalBullet9.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 1) {

            activity.bulletCount = activity.bulletCount - 1;
            activity.verticalBullet10.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
            // The dialog is made non-cancelable on both the builder and the dialog, and outside
            // touches are ignored, so only its own button can close it.
            final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setCancelable(false);
            LayoutInflater inflater = activity.getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.dialog_layout, null);
            Button btnDialog = alertLayout.findViewById(R.id.btnDialog);
            alert.setView(alertLayout);
            AlertDialog dialog = alert.create();
            // Drops the title and makes the window background transparent, so only the inflated
            // dialog_layout is visible.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            // The click handler is attached after show(), using the dialog instance built above,
            // so the handler can act on that same dialog.
            btnDialog.setOnClickListener(new DialogDismissClickListener(activity, dialog));
        }


    }


    /**
     * Creates a fresh emitter on every call with the shell drawable and 3000L. It is configured
     * and prepared before the delay and fade modifiers are added, then emitted from the
     * bulletImageA5 view.
     */
    public static void showShellEjection(AssaultRifleActivity5 activity) {
        ParticleEmitter particleEmitter = new ParticleEmitter(activity,
                R.drawable.resized_assualt_shel, 3000L);
        particleEmitter.setSpeedRange(0.025f, -0.025f, 0.5f, 0.6f);
        particleEmitter.configure();
        particleEmitter.prepare();
        particleEmitter.addModifier(new DelayModifier(1000L));
        particleEmitter.addModifier(new FadeModifier());
        particleEmitter.emit(activity.findViewById(R.id.bulletImageA5));
    }

    public static void showMuzzleFlash(AssaultRifleActivity5 activity) {
        Random random = new Random();
        // nextInt(2) returns 0 or 1, so each shot shows one of these two flash drawables at
        // random, for example index 1 gives machine_fire1.
        int[] resource = {R.drawable.machine_fire2, R.drawable.machine_fire1};
        final int i = random.nextInt(2);
        activity.fireGifImage.setImageResource(resource[i]);
    }

    /**
     * Works like showShellEjection but uses the smoke drawable, negative vertical speed values, a
     * 3000L delay modifier and the emiter_bottomA5 view as the emission point.
     */
    public static void showSmoke(AssaultRifleActivity5 activity) {
        ParticleEmitter particleEmitter = new ParticleEmitter(activity, R.drawable.smoke_resized, 3000L);
        particleEmitter.setSpeedRange(-.025f, 0.025f, -0.06f, -0.08f);
        particleEmitter.configure();
        particleEmitter.prepare();
        particleEmitter.addModifier(new DelayModifier(3000L));
        particleEmitter.addModifier(new FadeModifier());
        particleEmitter.emit(activity.findViewById(R.id.emiter_bottomA5));

    }

    /**
     * Only defers to the default back behaviour, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
