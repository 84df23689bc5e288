/*
 * Five image buttons share clickCount and selectedIndex with the ad callbacks. A tap records which
 * screen to open before any ad appears, so the code that runs after the ad can still open it. Two
 * interstitials are loaded in onCreate, and the MAX one reports back through this activity's
 * listener methods.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import ads.AdUnitIds;
import ads.BannerAdLoader;
import ads.LoadingDialog;
import app.listeners.MachineGunCategoryAdLoadCallback;
import app.listeners.MachineGunAdmobShowRunnable;
import app.listeners.MachineGunShowAdRunnable;
import request.AdRequest;

/**
 * Category screen with five buttons; each tap plays a touch sound and opens the matching machine gun
 * screen, routing the first tap and then every third through an interstitial ad.
 */
public class MachineGunCategoryActivity extends AppCompatActivity implements MaxAdListener {

    /**
     * Ordered like the buttons, so button n opens SCREENS[n - 1].
     */
    private static final Class<?>[] SCREENS = {MachineGunActivity1.class, MachineGunActivity2.class,
            MachineGunActivity3.class, MachineGunActivity4.class, MachineGunActivity5.class};

    /** The loaded AdMob-style interstitial, set by MachineGunCategoryAdLoadCallback; null when none is ready. */
    public interstitial.InterstitialAd admobInterstitialAd;
    /**
     * Loaded in onCreate and loaded again in onAdHidden, so a new ad is pending after each one is
     * shown.
     */
    public MaxInterstitialAd interstitialAd;
    public final LoadingDialog delayHelper = new LoadingDialog(this);
    /**
     * Made on the main thread together with the activity, so the delayed show runnables run on the
     * UI thread.
     */
    public final Handler handler = new Handler();
    // Starts at 3 so the first tap goes through the ad path
    public int clickCount = 3;
    // The button tapped last, 1 to 5; 0 opens nothing
    public int selectedIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_machinegun_category);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The banner uses AdUnitIds.banner as it is right now, which is null if the remote config
        // has not arrived yet.
        BannerAdLoader.loadBanner(findViewById(R.id.banner_machinegun_category), getApplicationContext());

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new SdkInitListener());
        interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.applovinInterId), this);
        // The listener is set before loadAd so that every load and display callback reaches this
        // activity.
        interstitialAd.setListener(this);
        interstitialAd.loadAd();

        // Until the callback stores a loaded ad, admobInterstitialAd stays null and showAdThenOpen
        // falls back to MAX.
        interstitial.InterstitialAd.load(this, AdUnitIds.inter3, new AdRequest(new AdRequest.Builder()),
                new MachineGunCategoryAdLoadCallback(this));

        int[] buttons = {R.id.btnMachineGun1, R.id.btnMachineGun2, R.id.btnMachineGun3,
                R.id.btnMachineGun4, R.id.btnMachineGun5};
        for (int i = 0; i < buttons.length; i++) {
            final int index = i + 1;
            ImageView button = findViewById(buttons[i]);
            button.setOnClickListener(v -> {
                selectedIndex = index;
                MediaPlayer touchSound = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
                touchSound.setOnCompletionListener(MediaPlayer::release);
                touchSound.start();
                // Trace: on tap 1, clickCount is 3, so the ad path runs and the count resets to 1.
                // Taps 2 and 3 raise it to 2 and 3 and open the screen directly. Tap 4 sees 3
                // again, so ads come on taps 1, 4, 7 and so on.
                if (clickCount == 3) {
                    showAdThenOpen();
                    // The count resets even when showAdThenOpen opened the screen without an ad,
                    // so a missed ad waits until the next third tap.
                    clickCount = 1;
                } else {
                    clickCount++;
                    openSelectedActivity();
                }
            });
        }
    }

    // Prefers the AdMob-style ad, falls back to the MAX ad, otherwise opens the screen at once
    public final void showAdThenOpen() {
        if (admobInterstitialAd != null) {
            delayHelper.show();
            // The loading dialog stays up for 1500 ms before the runnable shows the ad.
            handler.postDelayed(new MachineGunAdmobShowRunnable(this), 1500);
        } else if (interstitialAd.isReady()) {
            delayHelper.show();
            handler.postDelayed(new MachineGunShowAdRunnable(this), 1500);
        } else {
            openSelectedActivity();
        }
    }

    public final void openSelectedActivity() {
        // selectedIndex 0, its value before any tap, opens nothing, and so does any value outside
        // 1..5.
        if (selectedIndex >= 1 && selectedIndex <= SCREENS.length) {
            startActivity(new Intent(getApplicationContext(), SCREENS[selectedIndex - 1]));
        }
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // The ad is reloaded first so the next ad tap can find a ready MAX ad, and then the screen
        // the tap chose is opened.
        interstitialAd.loadAd();
        openSelectedActivity();
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // If the ad fails to display, the chosen screen still opens, so the tap is not lost.
        openSelectedActivity();
    }
}
