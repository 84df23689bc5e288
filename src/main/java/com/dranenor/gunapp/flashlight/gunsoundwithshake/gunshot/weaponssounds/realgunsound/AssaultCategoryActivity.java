/*
 * Runs a full-screen picker of eight assault-rifle buttons, each of which plays a touch sound and
 * opens its own rifle screen. Some clicks show an interstitial ad before the screen opens. At
 * start it loads a banner, initializes AppLovin, and starts loading two interstitials: a Max ad
 * with this activity as its listener, and an InterstitialAd whose load result goes to
 * AssaultCategoryAdLoader. A click stores its button number in selectedIndex, and navigateToRifle
 * later reads that value. navigateToRifle runs right away, or after the ad closes or fails to
 * display. clickCount starts at 3, so the very first click already takes the ad path.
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
import interstitial.InterstitialAd;
import app.listeners.AdmobShowRunnable;
import app.listeners.AssaultCategoryAdLoader;
import app.listeners.MaxShowRunnable;
import request.AdRequest;

public class AssaultCategoryActivity extends AppCompatActivity implements
        MaxAdListener {

    public ImageView assaultButton1, assaultButton2, assaultButton3, assaultButton4, assaultButton5, assaultButton6, assaultButton7, assaultButton8;
    /**
     * Reloaded in onAdHidden after each close, so a later ad click can find it ready again.
     */
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * Shown during the 1500 ms delay before an interstitial is displayed, covering the gap between
     * the click and the ad.
     */
    public final LoadingDialog loadingDialog = new LoadingDialog(this);
    /**
     * showAdThenNavigate prefers this ad when it is non-null and falls back to the Max ad while it
     * is null.
     */
    public InterstitialAd admobInterstitialAd;
    /**
     * Created while the activity is constructed on the main thread, so the delayed show runnables
     * also run on the main thread.
     */
    public final Handler handler = new Handler();
    // An ad is attempted on every third button click
    public int clickCount = 3;
    /**
     * Set to 1–8 by a button before navigateToRifle reads it; at 0 or any other value,
     * navigateToRifle opens nothing.
     */
    public int selectedIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this line has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_assault_category);

        // The support action bar can be null when the theme supplies none, so it is checked before
        // being hidden.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        assaultButton1 = findViewById(R.id.btnAssault1);
        assaultButton2 = findViewById(R.id.btnAssault2);
        assaultButton3 = findViewById(R.id.btnAssault3);
        assaultButton4 = findViewById(R.id.btnAssault4);
        assaultButton5 = findViewById(R.id.btnAssault5);
        assaultButton6 = findViewById(R.id.btnAssault6);
        assaultButton7 = findViewById(R.id.btnAssault7);
        assaultButton8 = findViewById(R.id.btnAssault8);

        BannerAdLoader.loadBanner(findViewById(R.id.banner_assault_category), getApplicationContext());

        // The mediation provider is set before initializeSdk so that initialization uses it.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new SdkInitListener());

        maxInterstitialAd = new MaxInterstitialAd(getResources().getString(R.string.applovinInterId), this);
        // The listener is attached before loadAd so that load and display callbacks reach this
        // activity's overrides.
        maxInterstitialAd.setListener(this);
        maxInterstitialAd.loadAd();

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // Loads the second interstitial with a default request built from an empty builder; the
        // load result goes to an AssaultCategoryAdLoader bound to this activity.
        InterstitialAd.load(this, AdUnitIds.inter2, adRequest, new AssaultCategoryAdLoader(this));

        assaultButton1.setOnClickListener(v -> {
            selectedIndex = 1;
            // A new player is created on every click and released once its sound has played.
            MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            // For example, the first click sees 3, takes the ad path and resets the count to 1.
            // The next two clicks raise it to 2 and then 3 and navigate directly. The fourth click
            // sees 3 again and shows an ad.
            if (clickCount == 3) {
                showAdThenNavigate(this);
                clickCount = 1;
            } else {
                clickCount++;
                navigateToRifle();
            }

        });
        // Identical to button 1 except for the index, so the counter is shared across all buttons.
        // A change to the click rule has to be repeated in all eight listeners.
        assaultButton2.setOnClickListener(v -> {
            selectedIndex = 2;
            MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (clickCount == 3) {
                showAdThenNavigate(this);
                clickCount = 1;
            } else {
                clickCount++;
                navigateToRifle();
            }
        });
        assaultButton3.setOnClickListener(v -> {
            selectedIndex = 3;
            MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (clickCount == 3) {
                showAdThenNavigate(this);
                clickCount = 1;
            } else {
                clickCount++;
                navigateToRifle();
            }
        });
        assaultButton4.setOnClickListener(v -> {
            selectedIndex = 4;
            MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (clickCount == 3) {
                showAdThenNavigate(this);
                clickCount = 1;
            } else {
                clickCount++;
                navigateToRifle();
            }
        });
        assaultButton5.setOnClickListener(v -> {
            selectedIndex = 5;
            MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (clickCount == 3) {
                showAdThenNavigate(this);
                clickCount = 1;
            } else {
                clickCount++;
                navigateToRifle();
            }
        });
        assaultButton6.setOnClickListener(v -> {
            selectedIndex = 6;
            MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (clickCount == 3) {
                showAdThenNavigate(this);
                clickCount = 1;
            } else {
                clickCount++;
                navigateToRifle();
            }
        });
        assaultButton7.setOnClickListener(v -> {
            selectedIndex = 7;
            MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (clickCount == 3) {
                showAdThenNavigate(this);
                clickCount = 1;
            } else {
                clickCount++;
                navigateToRifle();
            }
        });
        assaultButton8.setOnClickListener(v -> {
            selectedIndex = 8;
            MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            if (clickCount == 3) {
                showAdThenNavigate(this);
                clickCount = 1;
            } else {
                clickCount++;
                navigateToRifle();
            }
        });
    }

    /**
     * Maps selectedIndex 1–8 to the matching rifle activity. Button 1's intent uses the activity
     * context, while buttons 2–8 use the application context.
     */
    public final void navigateToRifle() {
        if (selectedIndex == 1) {
            startActivity(new Intent(this, AssaultRifleActivity1.class));
        } else if (selectedIndex == 2) {
            Intent intent = new Intent(getApplicationContext(), AssaultRifleActivity2.class);
            startActivity(intent);
        } else if (selectedIndex == 3) {
            Intent intent = new Intent(getApplicationContext(), AssaultRifleActivity3.class);
            startActivity(intent);
        } else if (selectedIndex == 4) {
            Intent intent = new Intent(getApplicationContext(), AssaultRifleActivity4.class);
            startActivity(intent);
        } else if (selectedIndex == 5) {
            Intent intent = new Intent(getApplicationContext(), AssaultRifleActivity5.class);
            startActivity(intent);
        } else if (selectedIndex == 6) {
            Intent intent = new Intent(getApplicationContext(), AssaultRifleActivity6.class);
            startActivity(intent);
        } else if (selectedIndex == 7) {
            Intent intent = new Intent(getApplicationContext(), AssaultRifleActivity7.class);
            startActivity(intent);
        } else if (selectedIndex == 8) {
            Intent intent = new Intent(getApplicationContext(), AssaultRifleActivity8.class);
            startActivity(intent);
        }
    }

    // Prefers the AdMob ad, falls back to the Max ad, otherwise navigates directly
    public static void showAdThenNavigate(AssaultCategoryActivity activity) {
        // Reads the activity's shared ad objects, handler and dialog, so this static method acts
        // on that one instance's state.
        InterstitialAd admobAd = activity.admobInterstitialAd;
        Handler handler = activity.handler;
        LoadingDialog loadingDialog = activity.loadingDialog;

        // The dialog is shown first, then the matching show runnable is posted 1500 ms later on
        // the activity's handler.
        if (admobAd != null) {
            loadingDialog.show();
            handler.postDelayed(new AdmobShowRunnable(activity), 1500);
        } else {
            // This branch is reached only when the AdMob-style ad is null.
            if (activity.maxInterstitialAd.isReady()) {
                loadingDialog.show();
                handler.postDelayed(new MaxShowRunnable(activity), 1500);
            } else {
                // With no ad ready, the click still opens its screen at once, so a click is never
                // lost to a missing ad.
                activity.navigateToRifle();
            }
        }
    }

    /**
     * Readiness is polled through isReady in showAdThenNavigate, so nothing needs to happen on
     * load.
     */
    @Override
    public final void onAdLoaded(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    /**
     * After the ad closes, the next Max ad starts loading and the screen for selectedIndex opens.
     */
    @Override
    public final void onAdHidden(MaxAd ad) {
        // A Max interstitial is loaded before navigating so the next ad click has a chance of
        // finding it ready.
        maxInterstitialAd.loadAd();
        navigateToRifle();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    /**
     * No retry happens here; the ad stays not ready, and clicks on the ad path navigate directly
     * until onAdHidden triggers the next load.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    /**
     * A failed display still opens the screen for selectedIndex.
     */
    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        navigateToRifle();
    }
}
