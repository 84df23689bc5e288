/*
 * Counts sudden jumps in three-axis sensor readings and calls a ShakeListener when three come
 * close together. Each event whose axis sum differs by more than 10 from the last counted sum is
 * one movement, and movements chain while each follows the previous one by under 200 ms. A chain
 * of three that is still within 400 ms of its start calls listener.onShake and clears every field.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {
    public long lastShakeTime;
    public ShakeListener listener;
    public long shakeStartTime = 0;
    public int shakeCount = 0;
    public float lastX = 0.0f;
    public float lastY = 0.0f;
    public float lastZ = 0.0f;

    public interface ShakeListener {
        void onShake();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        // Only the sums are compared, so opposite changes on two axes can cancel out. After a
        // reset the stored values are 0, so the next reading is measured against zero.
        if (Math.abs(x + y + z - this.lastX - this.lastY - this.lastZ) > 10.0f) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this.shakeStartTime == 0) {
                this.shakeStartTime = currentTimeMillis;
                this.lastShakeTime = currentTimeMillis;
            }
            if (currentTimeMillis - this.lastShakeTime < 200) { // movements more than 0.2s apart start over
                this.lastShakeTime = currentTimeMillis;
                int count = this.shakeCount + 1; // đếm số lần lắc
                this.shakeCount = count;
                this.lastX = x;
                this.lastY = y;
                this.lastZ = z;
                // Example: movements at 0, 150 and 300 ms give counts 1, 2 and 3 with 300 ms
                // elapsed, so the shake fires. A chain still running after 400 ms keeps counting
                // but cannot fire until a late movement resets it.
                if (count >= 3 && (currentTimeMillis - this.shakeStartTime) < 400) { // three movements within 0.4s count as a shake
                    this.listener.onShake();
                    // Reset the shake count and timestamps
                    this.shakeStartTime = 0;
                    this.shakeCount = 0;
                    this.lastShakeTime = 0;
                    this.lastX = 0.0f;
                    this.lastY = 0.0f;
                    this.lastZ = 0.0f;
                }
            } else {
                // Reset the shake count and timestamps
                this.shakeStartTime = 0;
                this.shakeCount = 0;
                this.lastShakeTime = 0;
                this.lastX = 0.0f;
                this.lastY = 0.0f;
                this.lastZ = 0.0f;
            }
        }
    }
}
