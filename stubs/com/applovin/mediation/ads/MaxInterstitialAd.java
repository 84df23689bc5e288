// Stand-in for the MAX interstitial, no network: a load with a unit id makes it ready at once,
// one without fails; showAd() spends the ad, reporting it displayed and then hidden at once.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener before returning, with no network; MAX delivers load results
     * asynchronously, after its request completes.
     */
    public void loadAd() {
        ready = adUnitId != null && !adUnitId.isEmpty();
        if (ready) {
            listener.onAdLoaded(new MaxAd());
        } else {
            listener.onAdLoadFailed(adUnitId, new MaxError());
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Reports displayed then hidden at once; MAX reports hidden only when the user dismisses the
     * ad.
     */
    public void showAd() {
        ready = false;
        MaxAd ad = new MaxAd();
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
