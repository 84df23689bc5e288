package app.listeners;

import android.util.Log;

import ads.AdUnitIds;
import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.PistolsActivity;

// Listens for pistol interstitial ads
public final class PistolAdCallback extends a1.a_2 {

    public final PistolsAdLoadListener activityHolder;

    public PistolAdCallback(PistolsAdLoadListener godActivity) {
        this.activityHolder = godActivity;
    }

    @Override
    public void b() {
        // Preload the next interstitial ad when current gets dismissed
        PistolsAdLoadListener outer = this.activityHolder;
        PistolsActivity activity = outer.activity;
        r2.e_2.a_2 requestBuilder = new r2.e_2.a_2();
        r2.e_2 request = new r2.e_2(requestBuilder);
        // Loads the next interstitial with a new listener bound to the same activity. The weapon
        // screen opens right away, without waiting for that load.
        a3.a_2.b(activity, AdUnitIds.interstitial, request, new PistolsAdLoadListener(activity));
        outer.activity.openSelectedWeapon();
    }

    @Override
    public void d(r2.a_2 adError) {
        // Only logged. The weapon screen does not open on this path.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void f() {
        // Make sure to set your reference to null so you don't
        // show it a second time.
        this.activityHolder.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
