/*
 * loadingDialog.show() must have run before this. LoadingDialog builds its dialog only in show(),
 * so dismiss() would otherwise find no dialog.
 */
package app.listeners;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultCategoryActivity;

/**
 * Hides the loading dialog, then shows the MAX interstitial.
 */
public final class MaxShowRunnable implements Runnable {
    public final AssaultCategoryActivity activity;

    public MaxShowRunnable(AssaultCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadingDialog.dismiss();
        activity.maxInterstitialAd.showAd();
    }
}
