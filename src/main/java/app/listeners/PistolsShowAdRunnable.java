/*
 * Runs the ad step for the pistols screen: it dismisses the activity's adDelayHelper first, then
 * calls showAd on its interstitialAd field.
 */
package app.listeners;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.PistolsActivity;

public final class PistolsShowAdRunnable implements Runnable {
    public final PistolsActivity activity;

    public PistolsShowAdRunnable(PistolsActivity pistolsActivity) {
        this.activity = pistolsActivity;
    }

    @Override
    public final void run() {
        PistolsActivity pistolsActivity = this.activity;
        pistolsActivity.adDelayHelper.dismiss();
        pistolsActivity.interstitialAd.showAd();
    }
}
