/*
 * Receives the app-open ad load result. On success it attaches a SplashAdFullScreenCallback and
 * shows the ad over the splash activity, so openDrawer runs once the ad is closed. On failure it
 * logs the error and calls openDrawer after 3 seconds, so the splash flow continues either way.
 */
package app.listeners;

import adcore.LoadError;
import appopen.OpenAd;

import android.os.Handler;
import android.util.Log;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.SplashActivity;

public final class SplashAdLoadCallback extends OpenAd.LoadCallback {
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onLoaded(Object ad) {
        OpenAd appOpenAd = (OpenAd) ad;
        int i = SplashActivity.DEFAULT_VALUE;
        // The content callback is attached before show, so the close event reaches
        // SplashAdFullScreenCallback.
        appOpenAd.setContentCallback(new SplashAdFullScreenCallback(this));
        appOpenAd.show(activity);
    }

    @Override
    public void onLoadFailed(LoadError loadAdError) {
        Log.d("ads", "onAdFailedToLoad: " + loadAdError);
        int i = SplashActivity.DEFAULT_VALUE;
        // The no-argument Handler binds to the current thread's looper. This failure callback must
        // therefore run on a thread that has one, for the 3000 ms delayed openDrawer to fire.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                SplashActivity.openDrawer(activity);
            }
        }, 3000L);
    }
}
