/*
 * Reacts to a shown interstitial on the machine gun category screen, reaching the activity through
 * the load callback it was built from. Closing the ad starts loading the next one and then opens
 * the chosen screen. A failure to show clears the held ad and still opens that screen.
 */
package app.listeners;

import android.util.Log;

import ads.AdUnitIds;
import adbase.AdFailure;
import adevents.ContentCallback;
import interstitial.InterstitialAd;
import request.AdRequest;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunCategoryActivity;

public final class MachineGunCategoryAdCallback extends ContentCallback {

    public final MachineGunCategoryAdLoadCallback callback;

    public MachineGunCategoryAdCallback(MachineGunCategoryAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClosed() {
        MachineGunCategoryActivity activity = this.callback.activity;
        // load the next interstitial, then continue to the chosen screen
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // A new load callback for the same activity means the next ad is stored and wired with a
        // content callback exactly as this one was.
        InterstitialAd.load(activity, AdUnitIds.inter3, adRequest, new MachineGunCategoryAdLoadCallback(activity));
        this.callback.activity.openSelectedActivity();
    }

    @Override
    public final void onShowFailed(AdFailure adError) {
        // The ad that failed is dropped and the chosen screen still opens.
        this.callback.activity.admobInterstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        this.callback.activity.openSelectedActivity();
    }

    @Override
    public final void onShown() {
        // After a successful show the held ad is cleared, so it is no longer offered again. The
        // screen opens later, when the ad closes.
        this.callback.activity.admobInterstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
