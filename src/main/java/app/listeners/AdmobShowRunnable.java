package app.listeners;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultCategoryActivity;

/**
 * Hides the loading dialog, then shows the loaded interstitial stored in admobInterstitialAd.
 */
public final class AdmobShowRunnable implements Runnable {
    public final AssaultCategoryActivity activity;

    public AdmobShowRunnable(AssaultCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadingDialog.dismiss();
        activity.admobInterstitialAd.show(activity);
    }
}
