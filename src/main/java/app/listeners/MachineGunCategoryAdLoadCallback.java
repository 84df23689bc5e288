package app.listeners;

import android.util.Log;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunCategoryActivity;

/**
 * Stores a loaded interstitial on the activity and attaches the show callback; clears it on
 * failure.
 */
public final class MachineGunCategoryAdLoadCallback extends a3.b_2 {

    public final MachineGunCategoryActivity activity;

    public MachineGunCategoryAdLoadCallback(MachineGunCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(r2.j_2 loadAdError) {
        Log.i("ContentValues", loadAdError.b);
        // Clearing the field on failure tells the activity that no ad is ready.
        activity.InterstitialAd = null;
    }

    @Override
    public final void e(Object obj) {
        a3.a_2 interstitialAd = (a3.a_2) obj;
        activity.InterstitialAd = interstitialAd;
        Log.i("ContentValues", "onAdLoaded");
        // The show callback gets this loader so it can reach the activity.
        activity.InterstitialAd.c(new MachineGunCategoryAdCallback(this));
    }
}
