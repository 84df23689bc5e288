/*
 * Receives the outcome of an interstitial load for the category screen, storing the ad on the
 * activity on success or clearing it on failure.
 */
package app.listeners;

import android.util.Log;

import adcore.LoadError;
import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultCategoryActivity;

public final class AssaultCategoryAdLoader extends InterstitialLoadCallback {
    public final AssaultCategoryActivity activity;

    public AssaultCategoryAdLoader(AssaultCategoryActivity assaultCategoryActivity) {

        this.activity = assaultCategoryActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        String message = error.message;
        Log.i("ContentValues", message);
        this.activity.admobInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object item) {
        // The result arrives as Object, so it is cast back to the interstitial type before being
        // stored.
        InterstitialAd ad = (InterstitialAd) item;
        this.activity.admobInterstitialAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        // The callback is attached after the ad is stored, so it can clear that field once the ad
        // is shown or fails to show.
        this.activity.admobInterstitialAd.setContentCallback(
                new AssaultCategoryAdCallback(this));
    }
}
