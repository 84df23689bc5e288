/*
 * Runs a machine-gun screen. onCreate binds views, sets up the option checkboxes and full-screen
 * toggles, attaches click, touch and flip listeners from app.listeners, and gives a ShakeDetector
 * a MachineGun2ShotListener. onResume and onPause register and unregister that detector on the
 * accelerometer. The public fields are the state those listeners share with the static helpers
 * below: the checkboxes hold the options, bulletCount drives the counter text and the ten bullet
 * icons, and flashEnabled is refreshed from the flash checkbox before a shot. The static helpers
 * take the activity as an argument, so callers outside the class pass it in.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.annotation.SuppressLint;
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

import java.util.Objects;
import java.util.Random;

import ads.BannerAdLoader;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.MachineGun2ClickListener;
import app.listeners.MachineGun2DialogButtonListener;
import app.listeners.MachineGun2FlipClickListener;
import app.listeners.MachineGun2TouchListener;
import app.listeners.MachineGun2UnflipClickListener;
import particles.ParticleEmitter;

/**
 * Implements Animation.AnimationListener only to receive callbacks from the animation loaded in
 * onCreate; all three callbacks below are empty, so that animation triggers no behaviour here.
 */
public class MachineGunActivity2 extends AppCompatActivity implements Animation.AnimationListener {
    public MaterialCheckBox flashCheckBox;
    public MaterialCheckBox vibrateCheckBox;
    /**
     * Ammo left, counted down by useBullet one shot at a time; the ten bullet icons are only
     * touched once it reaches 10 or less.
     */
    public int bulletCount = 20;
    public MaterialCheckBox shakeCheckBox;
    public MaterialCheckBox touchCheckBox;
    public MaterialCheckBox burstCheckBox;
    /**
     * bulletImage1 to bulletImage10 are hidden in that order as bulletCount falls from 10 to 1, so
     * the icon index is 11 minus the count at the moment of the shot.
     */
    public ImageView gunImage, fireGifImage, bulletImage1, bulletImage2, bulletImage3, bulletImage4, bulletImage5, bulletImage6, bulletImage7, bulletImage8, bulletImage9, bulletImage10;
    public TextView bulletsCounter;
    public LinearLayout bannerLayout, contentLayout;
    public ImageView fullScreenButton, fullScreenExitButton;
    public Vibrator vibrator;
    /**
     * Written only by updateFlashAndVibrate, which copies the flash checkbox state into it before
     * each shot.
     */
    public boolean flashEnabled;
    public CameraManager cameraManager;
    /**
     * setTorch does nothing while this is null.
     */
    public String cameraId;
    public SensorManager sensorManager;
    /**
     * Its listener field is set at the end of onCreate, and it is registered and unregistered with
     * the sensor service in onResume and onPause.
     */
    public ShakeDetector sensorListener;
    public ConstraintLayout mainLayout;
    public View whiteLayout;
    public ImageView flipButton1, flipButton2;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView adds content, or Android throws, so
        // this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_machinegun2);

        burstCheckBox = findViewById(R.id.burstM2);

        // Guarded because with FEATURE_NO_TITLE requested the support action bar can be null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        bulletsCounter = findViewById(R.id.bulletsCounterM2);
        bannerLayout = findViewById(R.id.banner_firing_machinegun2);
        contentLayout = findViewById(R.id.ll);
        gunImage = findViewById(R.id.gunImageM2);
        shakeCheckBox = findViewById(R.id.shakeTBM2);
        touchCheckBox = findViewById(R.id.touchTBM2);
        whiteLayout = findViewById(R.id.whiteLayout);
        fireGifImage = findViewById(R.id.fire_gif1M2);
        fullScreenButton = findViewById(R.id.fullScreenBtnM2);
        fullScreenExitButton = findViewById(R.id.fullScreenExitBtnM2);
        ImageView shell = findViewById(R.id.bulletImageM2);
        flashCheckBox = findViewById(R.id.checkBoxFlashM2);
        vibrateCheckBox = findViewById(R.id.checkBoxVibrateM2);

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

        flipButton1 = findViewById(R.id.flipBtn1M2);
        flipButton2 = findViewById(R.id.flipBtn2M2);

        mainLayout = findViewById(R.id.mainParentLayout);

        // Loads a banner ad into the dedicated banner container.
        BannerAdLoader.loadBanner(bannerLayout, getApplicationContext());
        Animation topToBottomAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom);
        topToBottomAnim.setAnimationListener(this);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorListener = new ShakeDetector();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorListener = new ShakeDetector();

        // Full-screen mode hides the options panel and the ammo counter and swaps the enter button
        // for the exit button; the exit listener below restores exactly those four views.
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

        flashCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (flashCheckBox.isChecked()) {
                    flashCheckBox.setButtonDrawable(MachineGunActivity2.this.getDrawable(R.drawable.custom_checkbox));

                } else {
                    flashCheckBox.setButtonDrawable(MachineGunActivity2.this.getDrawable(R.drawable.custom_checkbox));

                }

            }
        });
        vibrateCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (vibrateCheckBox.isChecked()) {
                    vibrateCheckBox.setButtonDrawable(MachineGunActivity2.this.getDrawable(R.drawable.custom_checkbox));

                } else {
                    vibrateCheckBox.setButtonDrawable(MachineGunActivity2.this.getDrawable(R.drawable.custom_checkbox));

                }

            }
        });

        shakeCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (shakeCheckBox.isChecked()) {
                    shakeCheckBox.setButtonDrawable(MachineGunActivity2.this.getDrawable(R.drawable.custom_checkbox));

                } else {
                    shakeCheckBox.setButtonDrawable(MachineGunActivity2.this.getDrawable(R.drawable.custom_checkbox));

                }

            }

        });

        // Besides restyling, this toggle drives the burst option: burstCheckBox is shown while
        // touch is checked and removed from layout (GONE) when it is unchecked.
        touchCheckBox.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (touchCheckBox.isChecked()) {
                    touchCheckBox.setButtonDrawable(MachineGunActivity2.this.getDrawable(R.drawable.custom_checkbox));
                    burstCheckBox.setVisibility(View.VISIBLE);

                } else {
                    touchCheckBox.setButtonDrawable(MachineGunActivity2.this.getDrawable(R.drawable.custom_checkbox));
                    burstCheckBox.setVisibility(View.GONE);
                }

            }

        });
        burstCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (burstCheckBox.isChecked()) {
                    burstCheckBox.setButtonDrawable(MachineGunActivity2.this.getDrawable(R.drawable.custom_checkbox));


                } else {
                    burstCheckBox.setButtonDrawable(MachineGunActivity2.this.getDrawable(R.drawable.custom_checkbox));


                }

            }

        });

        gunImage.setImageDrawable(getDrawable(R.drawable.machinegun2));

        flipButton1.setOnClickListener(new MachineGun2FlipClickListener(this));
        flipButton2.setOnClickListener(new MachineGun2UnflipClickListener(this));

        // Both a click and a touch listener sit on the gun image; if the touch listener returns
        // true for an event, Android does not deliver the click for that gesture.
        gunImage.setOnClickListener(new MachineGun2ClickListener(this));

        gunImage.setOnTouchListener(new MachineGun2TouchListener(this));

        // Set here so the detector already has its shot listener before onResume first registers
        // it for sensor events.
        sensorListener.listener = new MachineGun2ShotListener(this);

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
     * Pressing OK finishes the activity; dismissing the dialog any other way, such as with back,
     * leaves the activity open because the dialog stays cancelable.
     */
    public final void showFlashUnavailableDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Oops!");
        alertDialog.setMessage("Flash not available in this device...");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        alertDialog.show();
    }

    /**
     * Only acts on Android M (API 23) and above, where CameraManager.setTorchMode exists, and only
     * once cameraId is set; camera access failures and an unknown id are printed rather than
     * thrown, so a failed torch call never interrupts the shot.
     */
    public final void setTorch(boolean enabled) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cameraId != null) {
                cameraManager.setTorchMode(cameraId, enabled);
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        ;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering in onPause stops accelerometer events while the screen is not in front;
        // onResume registers the same listener again.
        sensorManager.unregisterListener(sensorListener);

    }

    @Override
    public final void onResume() {
        super.onResume();

        // SENSOR_DELAY_UI asks for updates at a rate suited to the user interface rather than the
        // fastest rate, which is enough for shake detection.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    // Reads the flash setting for the next shot and gives a short vibration when enabled
    public static void updateFlashAndVibrate(MachineGunActivity2 activity) {
        // Fetches the system vibrator on every call and stores it on the activity; vibrate(100L)
        // below buzzes for 100 milliseconds.
        activity.vibrator = (Vibrator) activity.getSystemService(VIBRATOR_SERVICE);
        if (activity.flashCheckBox.isChecked()) {
            activity.flashEnabled = true;
        } else {
            activity.flashEnabled = false;
        }
        if (activity.vibrateCheckBox.isChecked()) {
            activity.vibrator.vibrate(100L);
        }
    }

    /**
     * Spends one bullet and updates the counter text as the new count over 40. Above 10 only the
     * text changes, for example 20 becomes "19/40". From 10 down to 1 each shot also hides one
     * icon, and the shot that goes from 1 to 0 opens the out-of-ammo dialog. At 0 no branch
     * matches, so the count never goes negative and nothing changes until bulletCount is set
     * again.
     */
    public static void useBullet(MachineGunActivity2 activity) {
        if (activity.bulletCount > 10) {
            activity.bulletCount--;
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 10) {
            activity.bulletCount--;
            activity.bulletImage1.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 9) {
            activity.bulletCount--;
            activity.bulletImage2.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 8) {
            activity.bulletCount--;
            activity.bulletImage3.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 7) {
            activity.bulletCount--;
            activity.bulletImage4.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 6) {
            activity.bulletCount--;
            activity.bulletImage5.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 5) {
            activity.bulletCount--;
            activity.bulletImage6.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 4) {
            activity.bulletCount--;
            activity.bulletImage7.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 3) {
            activity.bulletCount--;
            activity.bulletImage8.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 2) {
            activity.bulletCount--;
            activity.bulletImage9.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");
        } else if (activity.bulletCount == 1) {
            activity.bulletCount--;
            activity.bulletImage10.setVisibility(View.INVISIBLE);
            activity.bulletsCounter.setText(activity.bulletCount + "/40");

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The dialog cannot be dismissed with back or an outside touch. The only way out is
            // the layout's own button, which is handed to MachineGun2DialogButtonListener.
            builder.setCancelable(false);
            LayoutInflater inflater = activity.getLayoutInflater();

            // Inflated with a null parent because the AlertDialog supplies its own container once
            // the view is passed to setView.
            View dialogLayout = inflater.inflate(R.layout.dialog_layout, null);
            Button dialogButton = dialogLayout.findViewById(R.id.btnDialog);

            builder.setView(dialogLayout);
            AlertDialog alertDialog = builder.create();

            // Requested after create but before show, while the dialog window can still accept
            // window features.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // The transparent window background lets the custom layout's own shape show without
            // the default dialog frame; requireNonNull throws at once if the dialog has no window.
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();

            // The button is looked up from the inflated layout before show and wired after it,
            // handing the listener both the activity and the dialog it may dismiss or act on.
            dialogButton.setOnClickListener(new MachineGun2DialogButtonListener(activity, alertDialog));
        }

    }

    public static void showShellEffect(MachineGunActivity2 activity) {
        // Builds a shell-casing emitter from the casing drawable, adds a 1000 delay and a fade
        // modifier, and emits from the bulletImageM2 view, so the casings appear at that view's
        // position on screen.
        ParticleEmitter shellEmitter = new ParticleEmitter(activity, R.drawable.resized_machine_shel, 3000);
        shellEmitter.setSpeedRange(.025f, -.025f, 0.5f, .6f); // Moves downward
        shellEmitter.prepare();
        shellEmitter.configure();
        shellEmitter.addModifier(new modifiers.DelayModifier(1000));
        shellEmitter.addModifier(new modifiers.FadeModifier());
        shellEmitter.emit(activity.findViewById(R.id.bulletImageM2));

    }

    public static void showSmokeEffect(final MachineGunActivity2 activity) {
        // Same emitter setup as the shell effect, but the last two speed values are negative, the
        // opposite sign to the shell's, and the fade waits 3000 instead of 1000; it emits from the
        // emiter_bottomM2 view.
        ParticleEmitter smokeEmitter = new ParticleEmitter(activity, R.drawable.smoke_resized, 3000);
        smokeEmitter.setSpeedRange(-0.025f, 0.025f, -0.06f, -0.08f);
        smokeEmitter.prepare();
        smokeEmitter.configure();
        smokeEmitter.addModifier(new modifiers.DelayModifier(3000));
        smokeEmitter.addModifier(new modifiers.FadeModifier());
        smokeEmitter.emit(activity.findViewById(R.id.emiter_bottomM2));
    }

    /**
     * Picks the muzzle-flash image for fireGifImage from the array below.
     */
    public static void randomizeGunImage(MachineGunActivity2 activity) {
        // Using an array of int types
        int[] imageResources = {
                R.drawable.final_machine_gun
        };

        Random random = new Random();

        // Generate random index using nextInt
        int randomIndex = random.nextInt(imageResources.length);

        // Set image to the corresponding ImageView
        activity.fireGifImage.setImageResource(imageResources[randomIndex]);
    }

}
