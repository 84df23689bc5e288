package app.listeners;

import android.util.Log;

import adcore.LoadError;
import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.PistolsActivity;

/**
 * Receives the outcome of an interstitial load for the pistols screen and stores the loaded ad on
 * the activity's admobInterstitialAd field.
 */
public final class PistolsAdLoadListener extends InterstitialLoadCallback {
    public final PistolsActivity activity;

    public PistolsAdLoadListener(PistolsActivity pistolsActivity) {
        this.activity = pistolsActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        Log.i("ContentValues", loadError.message);
        // Cleared on failure so later code sees no ad rather than a stale one.
        this.activity.admobInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        this.activity.admobInterstitialAd = interstitialAd;
        Log.i("ContentValues", "onAdLoaded");
        // The content callback is attached only after the field is set, so it can reach the stored
        // ad.
        this.activity.admobInterstitialAd.setContentCallback(new PistolAdCallback(this));
    }
}
