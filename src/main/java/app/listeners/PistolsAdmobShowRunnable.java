package app.listeners;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.PistolsActivity;

/**
 * Hides the delay helper first, then shows the ad stored in admobInterstitialAd.
 */
public final class PistolsAdmobShowRunnable implements Runnable {
    public final PistolsActivity activity;

    public PistolsAdmobShowRunnable(PistolsActivity pistolsActivity) {
        this.activity = pistolsActivity;
    }

    /**
     * Runs after the delay. The ad is read from the activity at run time, not when the runnable is
     * posted.
     */
    @Override
    public final void run() {
        PistolsActivity pistolsActivity = this.activity;
        // The helper is closed before the ad covers the screen.
        pistolsActivity.adDelayHelper.dismiss();
        // Requires admobInterstitialAd to be non-null. The load listener sets it to null when loading
        // fails.
        pistolsActivity.admobInterstitialAd.show(pistolsActivity);
    }
}
