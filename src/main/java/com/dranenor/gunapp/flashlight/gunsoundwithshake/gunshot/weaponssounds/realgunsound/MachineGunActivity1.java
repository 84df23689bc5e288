/*
 * Runs the firing screen for one machine gun. onCreate binds the views, loads a banner and gives
 * each option check box its styling and visibility rules. It then hands this activity to listener
 * objects for tap, touch, flipping and shake; the views and state they might use are public
 * fields. The static helpers act on the activity passed in: fireBullet spends the 40-round
 * magazine and opens a reload dialog at zero. The others vibrate, switch the torch, set the fire
 * image and emit shell and smoke particles. The shake detector is registered for accelerometer
 * events only between onResume and onPause.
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

import ads.BannerAdLoader;
import app.listeners.MachineGun1FireListener;
import app.listeners.MachineGun1FlipBackListener;
import app.listeners.MachineGun1FlipFrontListener;
import app.listeners.MachineGun1ReloadListener;
import app.listeners.MachineGun1TouchListener;
import modifiers.DelayModifier;
import modifiers.FadeModifier;
import particles.ParticleEmitter;

public class MachineGunActivity1 extends AppCompatActivity implements
        Animation.AnimationListener {

    public MaterialCheckBox vibrateCheckBox;
    public MaterialCheckBox flashCheckBox;
    public ImageView flipButton1;
    public ImageView flipButton2;
    public ConstraintLayout mainLayout;
    public LinearLayout bannerLayout;
    /**
     * Rounds left, starting at 40; fireBullet lowers it by one per shot and the counter shows it
     * out of 40.
     */
    public int bulletCount = 40;
    public TextView bulletsCounter;
    public ImageView fullScreenButton;
    public ImageView fullScreenExitButton;
    public LinearLayout controlsLayout;
    public ImageView fireGifImage;
    public MaterialCheckBox shakeCheckBox;
    public MaterialCheckBox touchCheckBox;
    public MaterialCheckBox burstCheckBox;
    public View whiteLayout;

    public Vibrator vibrator;
    public boolean flashEnabled;

    public ImageView gunImage;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_machinegun1);
        // The action bar is hidden only when the theme supplies one; without the check a null
        // would be dereferenced.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        burstCheckBox = findViewById(R.id.burstM1);
        bulletsCounter = findViewById(R.id.bulletsCounterM1);
        bannerLayout = findViewById(R.id.banner_firing_machinegun1);
        controlsLayout = findViewById(R.id.ll);
        gunImage = findViewById(R.id.gunImageM1);
        shakeCheckBox = findViewById(R.id.shakeTBM1);
        touchCheckBox = findViewById(R.id.touchTBM1);
        whiteLayout = findViewById(R.id.whiteLayout);
        fireGifImage = findViewById(R.id.fire_gif1M1);

        fullScreenButton = findViewById(R.id.fullScreenBtnM1);
        fullScreenExitButton = findViewById(R.id.fullScreenExitBtnM1);
        ImageView bulletImage =  findViewById(R.id.bulletImageM1);

        flashCheckBox =  findViewById(R.id.checkBoxFlashM1);
        vibrateCheckBox =  findViewById(R.id.checkBoxVibrateM1);

        flipButton1 =  findViewById(R.id.flipBtn1M1);
        flipButton2 =  findViewById(R.id.flipBtn2M1);
        mainLayout =  findViewById(R.id.mainParentLayout);

        // These ten images stand for the last rounds; fireBullet hides verticalBullet1 through
        // verticalBullet10 in turn as the count falls from 10 to 0.
        verticalBullet1 =  findViewById(R.id.verticalBullet1);
        verticalBullet2 =  findViewById(R.id.verticalBullet2);
        verticalBullet3 =  findViewById(R.id.verticalBullet3);
        verticalBullet4 =  findViewById(R.id.verticalBullet4);
        verticalBullet5 =  findViewById(R.id.verticalBullet5);
        verticalBullet6 =  findViewById(R.id.verticalBullet6);
        verticalBullet7 =  findViewById(R.id.verticalBullet7);
        verticalBullet8 =  findViewById(R.id.verticalBullet8);
        verticalBullet9 =  findViewById(R.id.verticalBullet9);
        verticalBullet10 =  findViewById(R.id.verticalBullet10);


        BannerAdLoader.loadBanner(bannerLayout, getApplicationContext());
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom);
        animation.setAnimationListener(this);

        // The sensor manager and detector must exist before onResume registers the detector, and
        // onCreate always runs before it.
        sensorManager= (SensorManager) getSystemService(SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();
        sensorManager= (SensorManager) getSystemService(SENSOR_SERVICE);
        shakeDetector = new ShakeDetector();

        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full-screen mode hides the controls and the counter and swaps the two buttons,
                // so exactly one of them is visible in either mode.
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
                if(flashCheckBox.isChecked()){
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
                if(vibrateCheckBox.isChecked()){
                    vibrateCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
                else{
                    vibrateCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });


        shakeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(shakeCheckBox.isChecked()){
                    shakeCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
                else{
                    shakeCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });


        touchCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(touchCheckBox.isChecked()){
                    touchCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                    // Burst is offered only while touch is checked; unchecking touch hides burst
                    // but leaves its own checked state as it was.
                    burstCheckBox.setVisibility(View.VISIBLE);

                }
                else{
                    touchCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                    burstCheckBox.setVisibility(View.GONE);
                }
            }
        });

        burstCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(burstCheckBox.isChecked()){
                    burstCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
                else{
                    burstCheckBox.setButtonDrawable(getDrawable(R.drawable.custom_checkbox));
                }
            }
        });
        gunImage.setImageDrawable(getDrawable(R.drawable.machinegun1));
        // Each listener object is constructed with this activity.
        flipButton1.setOnClickListener(new MachineGun1FlipBackListener(this));
        flipButton2.setOnClickListener(new MachineGun1FlipFrontListener(this));
        gunImage.setOnClickListener(new MachineGun1FireListener(this)
        );

        gunImage.setOnTouchListener(new MachineGun1TouchListener(this));

        // The listener is stored in the detector's public field before onResume can register the
        // detector with the sensor manager.
        shakeDetector.listener = new MachineGun1ShotListener(this);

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
    public final void onPause() {
        super.onPause();
        // This pairs with the registration in onResume, so the accelerometer feeds the detector
        // only while this screen is in the foreground.
        sensorManager.unregisterListener(shakeDetector);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // SENSOR_DELAY_UI asks for a moderate event rate suited to user interface work rather than
        // the fastest sampling.
        sensorManager.registerListener(shakeDetector,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI
        );
    }

    public final void showFlashUnavailableDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("Oops!");
        dialog.setMessage("Flash not available in this device...");
        // Pressing OK finishes the whole activity, not just the dialog.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Set in onCreate and used by onResume and onPause to register and unregister shakeDetector.
     */
    public SensorManager sensorManager;
    public ShakeDetector shakeDetector;

    /**
     * The torch is switched only on API 23 and newer, where setTorchMode exists, and only when
     * cameraId is set; otherwise the call does nothing.
     */
    public final void setTorch(boolean torchEnabled) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cameraId != null) {
                cameraManager.setTorchMode(cameraId, torchEnabled);
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public CameraManager cameraManager;
    public String cameraId;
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
     * Copies the flash check box into flashEnabled and, only when the vibrate box is checked,
     * vibrates for 100 ms; the vibrator service is looked up again on each call.
     */
    public static void setupVibration(MachineGunActivity1 gun1M) {
        gun1M.vibrator = (Vibrator) gun1M.getSystemService(VIBRATOR_SERVICE);
        if (gun1M.flashCheckBox.isChecked()) {
            gun1M.flashEnabled = true;
        } else {
            gun1M.flashEnabled = false;
        }
        if (gun1M.vibrateCheckBox.isChecked()) {
            gun1M.vibrator.vibrate(100L);
        }
    }

    /**
     * Each call spends one round and refreshes the counter as count/40. Above 10 only the number
     * changes. From 10 down to 1, the branch for the current count also hides the matching
     * vertical bullet. For example, at 10 the count becomes 9, verticalBullet1 is hidden and the
     * text reads 9/40. At 0 or below no branch matches and the call does nothing.
     */
    public static void fireBullet(MachineGunActivity1 gun1M) {
        if (gun1M.bulletCount > 10) {
            gun1M.bulletCount--;
            gun1M.bulletsCounter.setText(gun1M.bulletCount + "/40");
        } else if (gun1M.bulletCount == 10) {
            gun1M.bulletCount--;
            gun1M.verticalBullet1.setVisibility(View.INVISIBLE);
            gun1M.bulletsCounter.setText(gun1M.bulletCount + "/40");
        } else if (gun1M.bulletCount == 9) {
            gun1M.bulletCount--;
            gun1M.verticalBullet2.setVisibility(View.INVISIBLE);
            gun1M.bulletsCounter.setText(gun1M.bulletCount + "/40");
        } else if (gun1M.bulletCount == 8) {
            gun1M.bulletCount--;
            gun1M.verticalBullet3.setVisibility(View.INVISIBLE);
            gun1M.bulletsCounter.setText(gun1M.bulletCount + "/40");
        } else if (gun1M.bulletCount == 7) {
            gun1M.bulletCount--;
            gun1M.verticalBullet4.setVisibility(View.INVISIBLE);
            gun1M.bulletsCounter.setText(gun1M.bulletCount + "/40");
        } else if (gun1M.bulletCount == 6) {
            gun1M.bulletCount--;
            gun1M.verticalBullet5.setVisibility(View.INVISIBLE);
            gun1M.bulletsCounter.setText(gun1M.bulletCount + "/40");
        } else if (gun1M.bulletCount == 5) {
            gun1M.bulletCount--;
            gun1M.verticalBullet6.setVisibility(View.INVISIBLE);
            gun1M.bulletsCounter.setText(gun1M.bulletCount + "/40");
        } else if (gun1M.bulletCount == 4) {
            gun1M.bulletCount--;
            gun1M.verticalBullet7.setVisibility(View.INVISIBLE);
            gun1M.bulletsCounter.setText(gun1M.bulletCount + "/40");
        } else if (gun1M.bulletCount == 3) {
            gun1M.bulletCount--;
            gun1M.verticalBullet8.setVisibility(View.INVISIBLE);
            gun1M.bulletsCounter.setText(gun1M.bulletCount + "/40");
        } else if (gun1M.bulletCount == 2) {
            gun1M.bulletCount--;
            gun1M.verticalBullet9.setVisibility(View.INVISIBLE);
            gun1M.bulletsCounter.setText(gun1M.bulletCount + "/40");
        } else if (gun1M.bulletCount == 1) {
            gun1M.bulletCount--;
            gun1M.verticalBullet10.setVisibility(View.INVISIBLE);
            gun1M.bulletsCounter.setText(gun1M.bulletCount + "/40");
            AlertDialog.Builder builder = new AlertDialog.Builder(gun1M);
            // With cancelable off and outside touches ignored, the only exit is the layout's
            // button, whose MachineGun1ReloadListener receives both the activity and the dialog.
            builder.setCancelable(false);
            LayoutInflater inflater = gun1M.getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.dialog_layout, null);
            Button button = dialogLayout.findViewById(R.id.btnDialog);
            builder.setView(dialogLayout);
            AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            button.setOnClickListener(
                    new MachineGun1ReloadListener(gun1M, dialog));
        }
    }

    public static void playShellAnimation(MachineGunActivity1 gun1M) {
        // Each call builds a new emitter for the shell image with 3000L as its time argument. It
        // sets a speed range, prepares and then configures the emitter, and adds a DelayModifier
        // of 1000L and a fade modifier. Finally it emits from the bulletImageM1 view.
        ParticleEmitter shellEmitter = new ParticleEmitter(gun1M, R.drawable.resized_machine_shel, 3000L);
        shellEmitter.setSpeedRange(0.025F, -0.025F, 0.5F, 0.6F);
        shellEmitter.prepare();
        shellEmitter.configure();
        shellEmitter.addModifier(new DelayModifier(1000L));
        shellEmitter.addModifier(new FadeModifier());
        shellEmitter.emit(gun1M.findViewById(R.id.bulletImageM1));
    }

    public static void randomizeGunImage(MachineGunActivity1 gun1M) {
        // The array holds one image and nextInt(1) always returns 0, so that single entry is set
        // on every call; the bound given to nextInt decides which indices can come up.
        int imageArray[] = {R.drawable.final_machine_gun};
        Random random = new Random();
        int randomIndex = random.nextInt(1);
        gun1M.fireGifImage.setImageResource(imageArray[randomIndex]);
    }

    public static void playSmokeAnimation(MachineGunActivity1 gun1M) {
        // Follows the same call order as playShellAnimation but uses the smoke image. Its speed
        // range has a negative second pair where the shell's is positive. It adds a DelayModifier
        // of 3000L instead of 1000L and emits from the emiter_bottomM1 view.
        ParticleEmitter smokeEmitter = new ParticleEmitter(gun1M, R.drawable.smoke_resized, 3000L);
        smokeEmitter.setSpeedRange(-0.025F, 0.025F, -0.06F, -0.08F);
        smokeEmitter.prepare();
        smokeEmitter.configure();
        smokeEmitter.addModifier(new DelayModifier(3000L));
        smokeEmitter.addModifier(new FadeModifier());
        smokeEmitter.emit(gun1M.findViewById(R.id.emiter_bottomM1));
    }

}
