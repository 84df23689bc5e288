/*
 * Dismisses the category activity's delayHelper and then shows its interstitialAd.
 */
package app.listeners;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunCategoryActivity;

public final class MachineGunShowAdRunnable implements Runnable {
    public final MachineGunCategoryActivity activity;

    public MachineGunShowAdRunnable(MachineGunCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Dismissal comes first, so the helper is already closed when showAd is called.
        this.activity.delayHelper.dismiss();
        this.activity.interstitialAd.showAd();
    }
}
