/*
 * Handles the lifecycle of a shown interstitial on the category screen. When the ad closes, it
 * requests a fresh ad through a new loader and then opens the rifle screen. When the ad fails to
 * show, it clears the activity's stored ad and still opens that screen. Once the ad is shown, it
 * only clears the stored reference.
 */
package app.listeners;

import android.util.Log;

import adbase.AdFailure;
import ads.AdUnitIds;
import adevents.ContentCallback;
import interstitial.InterstitialAd;
import request.AdRequest;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultCategoryActivity;

public final class AssaultCategoryAdCallback extends ContentCallback {
    /**
     * The loader that attached this callback; its activity holds the ad reference and performs the
     * navigation.
     */
    public final AssaultCategoryAdLoader loader;

    public AssaultCategoryAdCallback(AssaultCategoryAdLoader assaultCategoryAdLoader) {
        this.loader = assaultCategoryAdLoader;
    }

    // Loads the next ad, then leaves for the rifle screen
    @Override
    public final void onClosed() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        AssaultCategoryActivity activity = loader.activity;
        String adUnitId = AdUnitIds.inter2;
        AssaultCategoryAdLoader adLoaderCallback = new AssaultCategoryAdLoader(loader.activity);

        // The new loader stores its result on the same activity and attaches a fresh callback, so
        // each loaded ad continues this close, reload and navigate cycle.
        InterstitialAd.load(activity, adUnitId, adRequest, adLoaderCallback);
        loader.activity.navigateToRifle();
    }

    @Override
    public final void onShowFailed(AdFailure adError) {
        // The ad that failed is dropped and the chosen rifle screen still opens.
        loader.activity.admobInterstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        loader.activity.navigateToRifle();
    }

    @Override
    public final void onShown() {
        loader.activity.admobInterstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
