/*
 * Runs one rifle screen. onCreate binds the views, wires the option checkboxes and the full-screen
 * toggles, and passes the activity itself to external flip, fire, touch, shake and reload
 * listeners. The public static helpers also take the activity as a parameter and work on its
 * public fields: applyCheckboxSettings reads the flash and vibrate boxes, consumeBullet counts
 * bulletCount down and hides the magazine icons, and the effect methods spawn shell and smoke
 * particles and pick a muzzle-flash image. The accelerometer listener is registered in onResume
 * and unregistered in onPause, so shakes are sensed only while the screen is in the foreground.
 * Reaching zero rounds opens a dialog that cannot be dismissed except through its button, which
 * gets a reload listener.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Random;

import ads.BannerAdLoader;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.AssaultRifle3FireClickListener;
import app.listeners.AssaultRifle3FireTouchListener;
import app.listeners.AssaultRifle3FlipToBackListener;
import app.listeners.AssaultRifle3FlipToFrontListener;
import app.listeners.AssaultRifle3ReloadListener;
import modifiers.DelayModifier;
import modifiers.FadeModifier;
import particles.ParticleEmitter;

/**
 * Implements Animation.AnimationListener only so it can be set as the listener of the animation
 * loaded in onCreate; its callbacks do nothing.
 */
public class AssaultRifleActivity3 extends AppCompatActivity implements Animation.AnimationListener{

    /**
     * These are the ten magazine icons. consumeBullet hides bulletView1 when the count drops from
     * 10 to 9 and bulletView10 when it drops from 1 to 0, so they vanish in order over the last
     * ten rounds.
     */
    public ImageView bulletView1;
    public ImageView bulletView2;
    public ImageView bulletView3;
    public ImageView bulletView4;
    public ImageView bulletView5;
    public ImageView bulletView6;
    public ImageView bulletView7;
    public ImageView bulletView8;
    public ImageView bulletView9;
    public ImageView bulletView10;

    public ConstraintLayout mainLayout;



    public ImageView flipButton1;
    public ImageView flipButton2;
    /**
     * Starts at 20 and only consumeBullet lowers it. From 20, the first ten shots change only the
     * counter text, and the icons start disappearing at 10.
     */
    public int bulletCount = 20;

    /**
     * Mirrors flashCheckBox as of the last applyCheckboxSettings call.
     */
    public boolean flashEnabled;
    public ImageView gunImage;
    public ImageView fullScreenButton;
    public ImageView fullScreenExitButton;
    public ImageView fireGifImage;
    public LinearLayout llLayout;

    public MaterialCheckBox flashCheckBox;
    public MaterialCheckBox vibrateCheckBox;
    public MaterialCheckBox shakeCheckBox;
    public MaterialCheckBox touchCheckBox;
    public MaterialCheckBox burstCheckBox;
    public Vibrator vibrator;

    public SensorManager sensorManager;
    /**
     * Registered for the accelerometer only between onResume and onPause; its listener is assigned
     * at the end of onCreate.
     */
    public ShakeDetector shakeDetector;
    public CameraManager cameraManager;
    /**
     * setTorch does nothing while this is null.
     */
    public String cameraId;
    public View whiteLayout;
    public TextView bulletsCounter;
    public LinearLayout bannerLayout;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because Android throws once content
        // has been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_assaultrifle3);


        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }



        // These lookups depend on setContentView having already run; before that, findViewById
        // would return null for every id.
        flipButton1 = findViewById(R.id.flipBtn1A3);
        flipButton2 = findViewById(R.id.flipBtn2A3);
        mainLayout = findViewById(R.id.mainParentLayout);
        burstCheckBox = findViewById(R.id.burstA3);
        bulletsCounter = findViewById(R.id.bulletsCounterA3);
        bannerLayout = findViewById(R.id.banner_firing_assault3);
        llLayout = findViewById(R.id.ll);


        gunImage = findViewById(R.id.gunImageA3);

        shakeCheckBox = findViewById(R.id.shakeTBA3);
        touchCheckBox = findViewById(R.id.touchTBA3);
        whiteLayout = findViewById(R.id.whiteLayout);
        fireGifImage = findViewById(R.id.fire_gif1A3);
        fullScreenButton = findViewById(R.id.fullScreenBtnA3);
        fullScreenExitButton = findViewById(R.id.fullScreenExitBtnA3);
        ImageView bulletImage = findViewById(R.id.bulletImageA3);

        flashCheckBox = findViewById (R.id.checkBoxFlashA3);
        vibrateCheckBox = findViewById (R.id.checkBoxVibrateA3);
        bulletView1 = (ImageView) findViewById(R.id.verticalBullet1);
        bulletView2 = (ImageView) findViewById(R.id.verticalBullet2);
        bulletView3 = (ImageView) findViewById(R.id.verticalBullet3);
        bulletView4 = (ImageView) findViewById(R.id.verticalBullet4);
        bulletView5 = (ImageView) findViewById(R.id.verticalBullet5);
        bulletView6 = (ImageView) findViewById(R.id.verticalBullet6);
        bulletView7 = (ImageView) findViewById(R.id.verticalBullet7);
        bulletView8 = (ImageView) findViewById(R.id.verticalBullet8);
        bulletView9 = (ImageView) findViewById(R.id.verticalBullet9);
        bulletView10 = (ImageView) findViewById(R.id.verticalBullet10);


        // Fills bannerLayout with an ad using the application context, not the activity.
        BannerAdLoader.loadBanner(bannerLayout, getApplicationContext());


        // Load the animation
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.top_to_bottom);

        // Set animation listener on animation
        animation1.setAnimationListener(this);


        // Initialize the SensorManager
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // Initialize the ShakeDetector
        shakeDetector = new ShakeDetector();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // Initialize the ShakeDetector
        shakeDetector = new ShakeDetector();

        // The two full-screen buttons swap visibility. Entering full screen hides llLayout and the
        // counter, and leaving restores exactly those four visibilities, so at any moment only one
        // of the two buttons is visible.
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

        // The flash and vibrate choices are not acted on in these handlers; applyCheckboxSettings
        // reads their checked state when it is called.
        flashCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flashCheckBox.isChecked()) {
                    flashCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
                else {
                    flashCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });

        vibrateCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (vibrateCheckBox.isChecked()) {
                    vibrateCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
                else {
                    vibrateCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });

        shakeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shakeCheckBox.isChecked()) {
                    shakeCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
                else {
                    shakeCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });

        touchCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The burst option is only shown while touch firing is enabled
                if (touchCheckBox.isChecked()) {
                    touchCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                    burstCheckBox.setVisibility(View.VISIBLE);
                }
                else {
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
                }
                else {
                    burstCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });



        // Each listener is given this activity so it can use the public fields and static helpers.
        // Click and touch listeners are both set on the gun image.
        gunImage.setImageDrawable(getDrawable(R.drawable.assault3));
        flipButton1.setOnClickListener(new AssaultRifle3FlipToBackListener(this));
        flipButton2.setOnClickListener(new AssaultRifle3FlipToFrontListener(this));
        gunImage.setOnClickListener(new AssaultRifle3FireClickListener(this));
        gunImage.setOnTouchListener(new AssaultRifle3FireTouchListener(this));

        // onCreate runs before onResume, so the listener is already assigned when onResume
        // registers the detector and the first sensor event arrives.
        shakeDetector.listener = new AssaultRifle3FireListener(this);



    }

    @Override
    public void onPause() {
        // Pairing this with onResume keeps the accelerometer from being sampled while the screen
        // is hidden and prevents a duplicate registration on each resume.
        super.onPause();
        // Unregister the shake listener when the activity is paused
        sensorManager.unregisterListener(shakeDetector);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register the shake listener when the activity is resumed
        sensorManager.registerListener(
                shakeDetector,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI
        );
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
     * Spawns ejected shells at bulletImageA3; the modifiers are added after configure(), with a 1000
     * ms delay before the fade.
     */
    public static void showShellEffect(AssaultRifleActivity3 assaultRifleActivity) {
        ParticleEmitter emitter = new ParticleEmitter(assaultRifleActivity,
                R.drawable.resized_assualt_shel,
                3000L);
        emitter.setSpeedRange(0.025f,-0.025f,0.5f,0.6f);
        emitter.prepare();
        emitter.configure();
        emitter.addModifier(new DelayModifier(1000L));
        emitter.addModifier(new FadeModifier());
        // The anchor view is looked up again from the activity on every call, so particles start
        // from bulletImageA3 wherever it currently sits.
        emitter.emit(assaultRifleActivity.findViewById(R.id.bulletImageA3));
    }

    /**
     * Follows the same call order as showShellEffect: prepare, configure, then modifiers, then
     * emit. The differences are the smoke drawable, a 3000 ms delay before the fade, and emission
     * from emiter_bottomA3.
     */
    public static void showSmokeEffect(AssaultRifleActivity3 assaultRifleActivity) {

        ParticleEmitter emitter = new ParticleEmitter(assaultRifleActivity,
                R.drawable.smoke_resized,
                3000L);
        emitter.setSpeedRange(-0.025f,0.025f,-0.06f,-0.08f);
        emitter.prepare();
        emitter.configure();

        emitter.addModifier(new DelayModifier(3000L));
        emitter.addModifier(new FadeModifier());

        emitter.emit(assaultRifleActivity.findViewById(R.id.emiter_bottomA3));

    }

    public static void setRandomFireImage(AssaultRifleActivity3 activity) {
        // nextInt(2) returns 0 or 1, so each call shows one of the two flash drawables. A new
        // Random is created on every call.
        Random random = new Random();
        int[] fireImages = {R.drawable.machine_fire2, R.drawable.machine_fire1};
        int randomIndex = random.nextInt(fireImages.length);
        activity.fireGifImage.setImageResource(fireImages[randomIndex]);


    }

    /**
     * Looks up the vibrator service again on every call and stores it on the activity. It records
     * the flash choice in flashEnabled and, if vibration is checked, vibrates for 100 ms. It does
     * not switch the torch itself.
     */
    public static void applyCheckboxSettings(AssaultRifleActivity3 activity) {
        activity.vibrator = (Vibrator) activity.getSystemService(VIBRATOR_SERVICE);
        // Check if the flashCheckBox is checked
        if (activity.flashCheckBox.isChecked()) {
            activity.flashEnabled = true;
        } else {
            activity.flashEnabled = false;
        }

        // Check if the vibrateCheckBox is checked
        if (activity.vibrateCheckBox.isChecked()) {
            activity.vibrator.vibrate(100L);
        }
    }
    /**
     * Removes one round and updates the display. Example: at 20 it becomes 19 and the counter
     * reads "19/40" with every icon still shown. At 10 it becomes 9 and bulletView1 disappears. At
     * 1 it becomes 0, bulletView10 disappears and the reload dialog opens. At 0 or below no branch
     * matches, so nothing changes and no second dialog appears.
     */
    public static void consumeBullet(AssaultRifleActivity3 activity) {
        // Every branch decrements before writing the text, so the counter always shows the count
        // after the shot.
        if (activity.bulletCount > 10) {
            activity.bulletCount = activity.bulletCount - 1;
            activity.bulletsCounter.setText(activity.bulletCount +"/40");
        }
        else if (activity.bulletCount == 10) {
            activity.bulletCount = activity.bulletCount - 1;
            activity.bulletView1.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount +"/40");
        }
        else if (activity.bulletCount == 9) {
            activity.bulletCount = activity.bulletCount - 1;
            activity.bulletView2.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount +"/40");
        }
        else if (activity.bulletCount == 8) {
            activity.bulletCount = activity.bulletCount - 1;
            activity.bulletView3.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount +"/40");
        }
        else if (activity.bulletCount == 7) {
            activity.bulletCount = activity.bulletCount - 1;
            activity.bulletView4.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount +"/40");
        }
        else if (activity.bulletCount == 6) {
            activity.bulletCount = activity.bulletCount - 1;
            activity.bulletView5.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount +"/40");
        }
        else if (activity.bulletCount == 5) {
            activity.bulletCount = activity.bulletCount - 1;
            activity.bulletView6.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount +"/40");
        }

        else if (activity.bulletCount == 4) {
            activity.bulletCount = activity.bulletCount - 1;
            activity.bulletView7.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount +"/40");
        }

        else if (activity.bulletCount == 3) {
            activity.bulletCount = activity.bulletCount - 1;
            activity.bulletView8.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount +"/40");
        }

        else if (activity.bulletCount == 2) {
            activity.bulletCount = activity.bulletCount - 1;
            activity.bulletView9.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount +"/40");
        }

        else if (activity.bulletCount == 1) {
            activity.bulletCount = activity.bulletCount - 1;
            activity.bulletView10.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount +"/40");
            // Out of bullets: show the reload dialog
            final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setCancelable(false);
            View mView = activity.getLayoutInflater().inflate(R.layout.dialog_layout, null);
            Button btn_ok = (Button) mView.findViewById(R.id.btnDialog);
            alert.setView(mView);
            final AlertDialog alertDialog = alert.create();
            // Requested after create() but before show(), because the title feature cannot be
            // changed once the dialog's content is installed.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background leaves the look of dialog_layout as the only visible
            // frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Setting both flags together means neither the back key nor an outside tap can close
            // the dialog, so btn_ok is the only way out.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();


            // The reload listener gets both the activity and the dialog, so it can reset the
            // activity's state and close the dialog.
            btn_ok.setOnClickListener(new AssaultRifle3ReloadListener(activity,alertDialog));


        }
    }

    @Override
    public void onBackPressed() {
        // Keeps the default back behaviour, which finishes the activity.
        super.onBackPressed();

    }

  /**
   * Changes the torch only on API level 23 or higher and only when cameraId is set. Otherwise it
   * does nothing. Camera access errors and an invalid id are printed and swallowed, so callers
   * never see a failure.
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
     * Pressing OK finishes the activity, so after this dialog the user leaves the screen instead
     * of returning to it.
     */
    public final void showFlashUnavailableDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setTitle("Oops!");
        alertDialog.setMessage("Flash not available in this device...");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alertDialog.show();
    }


}
