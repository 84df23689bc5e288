/*
 * Receives the result of an interstitial load for the machine gun category screen and keeps the
 * activity's held ad in step. A failure logs the error message and clears the ad. A success stores
 * the ad and attaches a content callback built around this load callback.
 */
package app.listeners;

import android.util.Log;

import adcore.LoadError;
import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunCategoryActivity;

public final class MachineGunCategoryAdLoadCallback extends InterstitialLoadCallback {

    public final MachineGunCategoryActivity activity;

    public MachineGunCategoryAdLoadCallback(MachineGunCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadAdError) {
        Log.i("ContentValues", loadAdError.message);
        activity.admobInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // The ad is delivered as Object and cast, so only an InterstitialAd instance can reach the
        // assignment below.
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        activity.admobInterstitialAd = interstitialAd;
        Log.i("ContentValues", "onAdLoaded");
        activity.admobInterstitialAd.setContentCallback(new MachineGunCategoryAdCallback(this));
    }
}
