/*
 * When run, calls SplashActivity.openDrawer with the activity given to the constructor, which lets
 * the splash continuation be posted as a task.
 */
package app.listeners;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.SplashActivity;

public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity.openDrawer(activity);
    }
}
