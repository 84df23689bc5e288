/*
 * When the app-open ad shown by SplashAdLoadCallback is closed, this callback continues the splash
 * flow. It calls SplashActivity.openDrawer with the activity held by that parent callback.
 */
package app.listeners;

import adevents.ContentCallback;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.SplashActivity;

public final class SplashAdFullScreenCallback extends ContentCallback {
    public final SplashAdLoadCallback parentListener;

    public SplashAdFullScreenCallback(SplashAdLoadCallback parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClosed() {
        SplashActivity.openDrawer(parentListener.activity);
    }
}
