/*
 * Pistol picker screen. Each of eight image buttons stores a weapon number from 1 to 8, plays a
 * touch sound, and then either opens MainActivityNewest directly or first tries an interstitial,
 * depending on clickCount. onCreate loads a banner, starts the MAX SDK and loads a MAX
 * interstitial, and requests a second interstitial whose load callback fills admobInterstitialAd.
 * showAdThenGo chooses between the two ads. openSelectedWeapon runs either at once or from the MAX
 * callbacks after the ad closes or fails to show. selectedWeapon and clickCount are the state that
 * the taps and these callbacks share.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import ads.AdUnitIds;
import ads.BannerAdLoader;
import ads.LoadingDialog;
import app.listeners.PistolsAdLoadListener;
import app.listeners.PistolsAdmobShowRunnable;
import app.listeners.PistolsShowAdRunnable;

public class PistolsActivity extends AppCompatActivity implements MaxAdListener {
    /**
     * A value of 0 means no pistol has been chosen yet; openSelectedWeapon starts nothing for any
     * value outside 1 to 8.
     */
    public int selectedWeapon = 0;
    public ImageView pistolButton1, pistolButton2, pistolButton3, pistolButton4,
            pistolButton5, pistolButton6, pistolButton7, pistolButton8;

    public LinearLayout bannerContainer;

    public interstitial.InterstitialAd admobInterstitialAd;

    public MaxInterstitialAd interstitialAd;

    /**
     * Shown by showAdThenGo just before an ad is scheduled, so the user sees something during the
     * 1.5 s wait.
     */
    public final LoadingDialog adDelayHelper = new LoadingDialog(this);
    public final Handler handler = new Handler();

    /**
     * Starting at 3 sends the very first tap down the ad path. Across taps 1 to 4 the value seen
     * is 3, 1, 2, 3, so ads are attempted on taps 1 and 4, and taps 2 and 3 open the weapon
     * directly.
     */
    public int clickCount = 3;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView adds content, so this call
        // must stay ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pistols);

        // Bind UI elements
        pistolButton1 = findViewById(R.id.btnPistol1);
        pistolButton2 = findViewById(R.id.btnPistol2);
        pistolButton3 = findViewById(R.id.btnPistol3);
        pistolButton4 = findViewById(R.id.btnPistol4);
        pistolButton5 = findViewById(R.id.btnPistol5);
        pistolButton6 = findViewById(R.id.btnPistol6);
        pistolButton7 = findViewById(R.id.btnPistol7);
        pistolButton8 = findViewById(R.id.btnPistol8);

        bannerContainer = findViewById(R.id.banner_pistols);


        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Load banner ad using custom loader
        BannerAdLoader.loadBanner(bannerContainer, getApplicationContext());



        // AppLovin SDK initialization
        AppLovinSdk.getInstance(this)
                .setMediationProvider("max");

        // Initialisation reports to SdkInitListener; the interstitial below is created and loaded
        // right away, without waiting for that callback.
        AppLovinSdk.initializeSdk(this, new SdkInitListener());

        // Load Interstitial Ad
        interstitialAd = new MaxInterstitialAd(
                getResources().getString(R.string.applovinInterId), this);
        // Registering this activity as the listener is what routes onAdHidden and
        // onAdDisplayFailed back to openSelectedWeapon.
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
        interstitialAd.loadAd();


        // Starts an AdMob interstitial load whose callback fills admobInterstitialAd.
        request.AdRequest.Builder requestBuilder = new request.AdRequest.Builder();
        request.AdRequest adRequest = new request.AdRequest(requestBuilder);
        // Until the load callback arrives, admobInterstitialAd stays null, so early ad taps fall
        // through to the MAX ad or straight to the weapon.
        interstitial.InterstitialAd.load(this,
                AdUnitIds.inter1,
                adRequest,
                new PistolsAdLoadListener(this));

        // Set click listeners for each pistol
        pistolButton1.setOnClickListener(v -> {
            // The number is stored before branching, so both the direct open and the delayed ad
            // path launch this pistol.
            selectedWeapon = 1;
            // A new MediaPlayer is created on each tap and released once its sound has played.
            MediaPlayer touchSound = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            touchSound.setOnCompletionListener(MediaPlayer::release);
            touchSound.start();
            // The counter resets to 1 even when no ad turns out to be ready, so the three-tap
            // cycle advances on every tap.
            if (clickCount == 3) {
                showAdThenGo(this);
                clickCount = 1;
            } else {
                clickCount++;
                openSelectedWeapon();
            }
        });
        // Buttons 2 to 8 repeat the same handler; each differs only in the number it stores in
        // selectedWeapon.
        pistolButton2.setOnClickListener(v -> {
            selectedWeapon = 2;
            MediaPlayer touchSound = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            touchSound.setOnCompletionListener(MediaPlayer::release);
            touchSound.start();
            if (clickCount == 3) {
                showAdThenGo(this);
                clickCount = 1;
            } else {
                clickCount++;
                openSelectedWeapon();
            }
        });
        pistolButton3.setOnClickListener(v -> {
            selectedWeapon = 3;
            MediaPlayer touchSound = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            touchSound.setOnCompletionListener(MediaPlayer::release);
            touchSound.start();
            if (clickCount == 3) {
                showAdThenGo(this);
                clickCount = 1;
            } else {
                clickCount++;
                openSelectedWeapon();
            }
        });
        pistolButton4.setOnClickListener(v -> {
            selectedWeapon = 4;
            MediaPlayer touchSound = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            touchSound.setOnCompletionListener(MediaPlayer::release);
            touchSound.start();
            if (clickCount == 3) {
                showAdThenGo(this);
                clickCount = 1;
            } else {
                clickCount++;
                openSelectedWeapon();
            }
        });
        pistolButton5.setOnClickListener(v -> {
            selectedWeapon = 5;
            MediaPlayer touchSound = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            touchSound.setOnCompletionListener(MediaPlayer::release);
            touchSound.start();
            if (clickCount == 3) {
                showAdThenGo(this);
                clickCount = 1;
            } else {
                clickCount++;
                openSelectedWeapon();
            }
        });
        pistolButton6.setOnClickListener(v -> {
            selectedWeapon = 6;
            MediaPlayer touchSound = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            touchSound.setOnCompletionListener(MediaPlayer::release);
            touchSound.start();
            if (clickCount == 3) {
                showAdThenGo(this);
                clickCount = 1;
            } else {
                clickCount++;
                openSelectedWeapon();
            }
        });
        pistolButton7.setOnClickListener(v -> {
            selectedWeapon = 7;
            MediaPlayer touchSound = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            touchSound.setOnCompletionListener(MediaPlayer::release);
            touchSound.start();
            if (clickCount == 3) {
                showAdThenGo(this);
                clickCount = 1;
            } else {
                clickCount++;
                openSelectedWeapon();
            }
        });
        pistolButton8.setOnClickListener(v -> {
            selectedWeapon = 8;
            MediaPlayer touchSound = MediaPlayer.create(getApplicationContext(), R.raw.touch_sounds);
            touchSound.setOnCompletionListener(MediaPlayer::release);
            touchSound.start();
            if (clickCount == 3) {
                showAdThenGo(this);
                clickCount = 1;
            } else {
                clickCount++;
                openSelectedWeapon();
            }
        });
    }

    // Show Admob or MAX Ad and delay before launching gun
    public static void showAdThenGo(PistolsActivity activity) {
        // Prefers admobInterstitialAd once it has loaded, then the MAX ad if isReady reports true;
        // with neither, the weapon opens at once, with no dialog and no delay.
        final interstitial.InterstitialAd admobAd = activity.admobInterstitialAd;
        final Handler handler = activity.handler;
        final LoadingDialog loadingDialog = activity.adDelayHelper;

        if (admobAd != null) {
            loadingDialog.show();
            // The dialog appears at once, and the runnable, which holds the whole activity, is
            // posted on the shared handler to run 1500 ms later.
            handler.postDelayed(new PistolsAdmobShowRunnable(activity), 1500L);
        } else if (activity.interstitialAd.isReady()) {
            loadingDialog.show();
            // This branch is reached only while admobInterstitialAd is null; after a MAX ad,
            // navigation comes from onAdHidden or onAdDisplayFailed.
            handler.postDelayed(new PistolsShowAdRunnable(activity), 1500L);
        } else {
            // If neither ad is available, the user is not held up and the selected pistol opens
            // straight away.
            activity.openSelectedWeapon();
        }
    }


    // Launch selected pistol's main activity with intent extra
    public final void openSelectedWeapon() {
        // Each number maps to a single letter under the key "intentvalue", so 1 gives "a" and 8
        // gives "h"; the same target activity is used for all eight.
        if (selectedWeapon == 1) {
            Intent intent = new Intent(getApplicationContext(), MainActivityNewest.class);
            intent.putExtra("intentvalue", "a");
            startActivity(intent);
        } else if (selectedWeapon == 2) {
            Intent intent = new Intent(getApplicationContext(), MainActivityNewest.class);
            intent.putExtra("intentvalue", "b");
            startActivity(intent);
        } else if (selectedWeapon == 3) {
            Intent intent = new Intent(getApplicationContext(), MainActivityNewest.class);
            intent.putExtra("intentvalue", "c");
            startActivity(intent);
        } else if (selectedWeapon == 4) {
            Intent intent = new Intent(getApplicationContext(), MainActivityNewest.class);
            intent.putExtra("intentvalue", "d");
            startActivity(intent);
        } else if (selectedWeapon == 5) {
            Intent intent = new Intent(getApplicationContext(), MainActivityNewest.class);
            intent.putExtra("intentvalue", "e");
            startActivity(intent);
        } else if (selectedWeapon == 6) {
            Intent intent = new Intent(getApplicationContext(), MainActivityNewest.class);
            intent.putExtra("intentvalue", "f");
            startActivity(intent);
        } else if (selectedWeapon == 7) {
            Intent intent = new Intent(getApplicationContext(), MainActivityNewest.class);
            intent.putExtra("intentvalue", "g");
            startActivity(intent);
        } else if (selectedWeapon == 8) {
            Intent intent = new Intent(getApplicationContext(), MainActivityNewest.class);
            intent.putExtra("intentvalue", "h");
            startActivity(intent);
        }
    }

    // AppLovin Ad Listener methods
    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    /**
     * A failed load is not retried here, so showAdThenGo then sees isReady as false and skips the
     * MAX ad.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // The ad is reloaded before navigating, so a fresh one may be ready for the next tap that
        // takes the ad path.
        interstitialAd.loadAd();
        openSelectedWeapon();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        // Navigation still happens when the ad cannot be displayed, so the tap that triggered it
        // still opens the weapon.
        openSelectedWeapon();
    }
}
