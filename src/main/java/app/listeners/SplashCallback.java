/*
 * Receives the startup listener's completion call; onComplete only reads
 * SplashActivity.DEFAULT_VALUE into a local variable.
 */
package app.listeners;

import startup.StartupListener;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.SplashActivity;

public final class SplashCallback implements StartupListener {
    @Override
    public final void onComplete() {
        int i = SplashActivity.DEFAULT_VALUE;
    }
}
