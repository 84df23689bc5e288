package app.listeners;

import android.util.Log;

import app.ads.AdUnitIds;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunCategoryActivity;

/**
 * Handles interstitial show events for the category screen, loading the next ad and then moving
 * on.
 */
public final class MachineGunCategoryAdCallback extends a1.a_2 {

    public final MachineGunCategoryAdLoadCallback callback;

    public MachineGunCategoryAdCallback(MachineGunCategoryAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void b() {
        MachineGunCategoryActivity activity = this.callback.activity;
        // load the next interstitial, then continue to the chosen screen
        r2.e_2.a_2 builder = new r2.e_2.a_2();
        r2.e_2 adRequest = new r2.e_2(builder);
        a3.a_2.b(activity, AdUnitIds.interstitialAdUnitId, adRequest, new MachineGunCategoryAdLoadCallback(activity));
        this.callback.activity.openSelectedActivity();
    }

    @Override
    public final void d(r2.a_2 adError) {
        // A failed show does not navigate, so the user stays on this screen.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void f() {
        // Clears the shown ad so it is not shown twice; a new one comes from the reload above.
        this.callback.activity.InterstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
