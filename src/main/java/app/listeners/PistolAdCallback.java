package app.listeners;

import android.util.Log;

import ads.AdUnitIds;
import adbase.AdFailure;
import adevents.ContentCallback;
import interstitial.InterstitialAd;
import request.AdRequest;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.PistolsActivity;

// Listens for pistol interstitial ads
public final class PistolAdCallback extends ContentCallback {

    public final PistolsAdLoadListener activityHolder;

    public PistolAdCallback(PistolsAdLoadListener loadListener) {
        this.activityHolder = loadListener;
    }

    @Override
    public void onClosed() {
        // Preload the next interstitial ad when current gets dismissed
        PistolsAdLoadListener outer = this.activityHolder;
        PistolsActivity activity = outer.activity;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        // Loads the next interstitial with a new listener bound to the same activity. The weapon
        // screen opens right away, without waiting for that load.
        InterstitialAd.load(activity, AdUnitIds.inter1, request, new PistolsAdLoadListener(activity));
        outer.activity.openSelectedWeapon();
    }

    @Override
    public void onShowFailed(AdFailure adError) {
        // The ad that failed is dropped and the chosen weapon screen still opens.
        this.activityHolder.activity.admobInterstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        this.activityHolder.activity.openSelectedWeapon();
    }

    @Override
    public void onShown() {
        // Make sure to set your reference to null so you don't
        // show it a second time.
        this.activityHolder.activity.admobInterstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
