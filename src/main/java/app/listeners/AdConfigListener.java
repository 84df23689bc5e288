/*
 * Takes a loaded configuration snapshot and copies its ad unit strings into the splash activity
 * and the static AdUnitIds holder. It then starts the ads SDK and requests an app-open ad. The
 * load result goes to a SplashAdLoadCallback. onConfigFailed is empty, so when loading the
 * configuration fails, no ids are stored and no ad load starts here.
 */
package app.listeners;

import ads.AdUnitIds;
import request.AdRequest;
import appopen.OpenAd;
import config.ConfigCallback;

import database.DataSnapshot;
import startup.AdsStartup;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.SplashActivity;

public final class AdConfigListener implements ConfigCallback {
    public final SplashActivity activity;

    public AdConfigListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigFailed() {
    }

    @Override
    public void onConfigLoaded(DataSnapshot config) {
        // Each child value is cast straight to String. A key holding a non-string value makes the
        // cast throw before any field below is assigned.
        String openAdId = (String) config.child("id").getValue();
        String bannerId = (String) config.child("banner").getValue();
        String interstitial1 = (String) config.child("inter1").getValue();
        String interstitial2 = (String) config.child("inter2").getValue();
        String interstitial3 = (String) config.child("inter3").getValue();
        String nativeAd = (String) config.child("native").getValue();
        String openAdId2 = (String) config.child("openid").getValue();

        // Only the "openid" entry feeds the app-open load. It is stored on the activity, and the
        // load call below reads it back from there.
        activity.openAdUnitId = openAdId2;
        AdUnitIds.banner = bannerId;
        AdUnitIds.inter1 = interstitial1;
        AdUnitIds.inter2 = interstitial2;
        AdUnitIds.inter3 = interstitial3;

        // The ads startup is called before the app-open load is requested.
        AdsStartup.initialize(activity, new SplashCallback());

        // Exceptions from building the request or starting the load are printed and not rethrown,
        // so onConfigLoaded still returns normally.
        try {
            // Load the app-open ad with the fetched unit id
            activity.openAdLoadCallback = new SplashAdLoadCallback(activity);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            OpenAd.load(activity, activity.openAdUnitId, adRequest, 2, activity.openAdLoadCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
