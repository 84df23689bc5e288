package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The device's part in the tests: it plays sounds, has a torch camera and an accelerometer. */
final class Device {
    /** The sounds the app opened, in order. */
    static final List<DataSource> played = new ArrayList<>();
    /**
     * One shared sensor, so shake() sends to the same sensor every setUp registers.
     */
    static final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    private Device() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Media plays, camera "0" is there and, when asked, the device has a flash. */
    static void setUp(boolean flash) {
        setUp(flash, true);
    }

    /** As setUp(flash), with camera "0" only when asked. */
    static void setUp(boolean flash, boolean camera) {
        played.clear();
        // Every player the app opens is logged here; each sound lasts 100 ms and prepares with no
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, flash);
        CameraManager cameras = (CameraManager) app().getSystemService(Context.CAMERA_SERVICE);
        if (camera) {
            // Camera "0" is the one torchOn() reads.
            shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        }
        shadowOf((SensorManager) app().getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
    }

    /** The sound of a raw resource, as the app's players open it. */
    static DataSource sound(int rawId) {
        return DataSource.toDataSource("android.resource://" + app().getPackageName() + "/" + rawId);
    }

    static boolean torchOn() {
        return shadowOf((CameraManager) app().getSystemService(Context.CAMERA_SERVICE)).getTorchMode("0");
    }

    /** Three quick jumps of the accelerometer, which the app's ShakeDetector counts as a shake. */
    static void shake() {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        // x goes 15, 0, 15 with y and z at 0, all sent at once with no time passing.
        for (float x : new float[] {15f, 0f, 15f}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {x, 0f, 0f}).build());
        }
    }

    static boolean listensForShakes() {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        // Any registered listener counts, not only the shake detector's.
        return !shadowOf(sensors).getListeners().isEmpty();
    }
}
