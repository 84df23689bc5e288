/*
 * Tests ShakeDetector by feeding it accelerometer events built with Robolectric's
 * SensorEventBuilder, moving only on x and stamped with SystemClock.elapsedRealtimeNanos. Each
 * listener call bumps shakes[0]. The tests check how many big, quick changes make one shake, and
 * that shakeCount resets.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest {
    private final int[] shakes = new int[1];
    private final ShakeDetector detector = new ShakeDetector();

    /**
     * Each call sends one event synchronously, so counts can be asserted right after it.
     */
    private void jump(float x) {
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {x, 0f, 0f})
                .setTimestamp(SystemClock.elapsedRealtimeNanos())
                .build();
        detector.onSensorChanged(event);
    }

    @Test
    public void threeQuickJumpsMakeOneShakeAndSmallMovesNone() {
        detector.listener = () -> shakes[0]++;
        // A move of 5 on x counts for nothing.
        jump(5f);
        jump(0f);
        assertEquals("moves under the threshold are no jump", 0, shakes[0]);
        // The sequence 15, 0, 15 makes exactly one shake.
        jump(15f);
        jump(0f);
        assertEquals(0, shakes[0]);
        jump(15f);
        assertEquals(1, shakes[0]);
        assertEquals("the count starts over after a shake", 0, detector.shakeCount);
    }

    @Test
    public void jumpsTooFarApartStartOver() throws InterruptedException {
        detector.listener = () -> shakes[0]++;
        jump(15f);
        jump(0f);
        // A real pause of 250 ms separates the jumps, and the detector is expected to drop the
        // earlier ones.
        Thread.sleep(250);
        jump(15f);
        assertEquals(0, shakes[0]);
        assertEquals(0, detector.shakeCount);
    }
}
