package app.listeners;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunCategoryActivity;

/**
 * Runnable that dismisses the delay helper before showing the loaded interstitial on the category
 * activity.
 */
public final class MachineGunAdmobShowRunnable implements Runnable {
    public final MachineGunCategoryActivity activity;

    public MachineGunAdmobShowRunnable(MachineGunCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The helper is dismissed before the ad is shown, so it is not left on screen behind it.
        // admobInterstitialAd must be non-null when this runs.
        this.activity.delayHelper.dismiss();
        this.activity.admobInterstitialAd.show(this.activity);
    }
}
