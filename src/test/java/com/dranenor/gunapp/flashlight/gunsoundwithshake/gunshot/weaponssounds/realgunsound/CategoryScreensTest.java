/*
 * Checks the pistol, assault and machine gun category screens by clicking their buttons and
 * reading which activity each click started and with which "intentvalue" extra. checkAdRule
 * combines a banner check, seven taps in which every third goes through an interstitial ad, and a
 * count of touch sounds. setUp runs before each test, preparing Device without a flash and giving
 * every ad unit a non-empty id, so the first interstitial can load when a screen is built. Two
 * smaller tests call an ad callback directly and open the pistol layout screen.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import adbase.AdFailure;
import ads.AdUnitIds;
import app.listeners.MachineGunCategoryAdCallback;
import app.listeners.MachineGunCategoryAdLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {
    @Before
    public void setUp() {
        Device.setUp(false);
        AdUnitIds.banner = "banner";
        // Set before any activity is built, because the screens read these static ids when they
        // load ads.
        AdUnitIds.inter1 = AdUnitIds.inter2 = AdUnitIds.inter3 = "interstitial";
    }

    /** The screen the tap opened at once, with its "intentvalue" extra if any; null if none. */
    private static String tap(Activity screen, int button) {
        screen.findViewById(button).performClick();
        return opened(screen);
    }

    private static String opened(Activity screen) {
        // getNextStartedActivity removes the intent it returns, so each start is seen once; null
        // means the tap started nothing yet.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        String extra = intent.getStringExtra("intentvalue");
        // The short class name of an app class starts with '.', which substring(1) drops, e.g.
        // ".MainActivityNewest" with extra "a" becomes "MainActivityNewest:a".
        return intent.getComponent().getShortClassName().substring(1) + (extra == null ? "" : ":" + extra);
    }

    /**
     * The first tap and then every third go through an ad. Tap 1 shows the AdMob-style ad after
     * the loading dialog; its reload fails (no unit id), so tap 4 shows the MAX ad, which loads
     * the next one as it closes, so tap 7 shows a MAX ad again. Every other tap opens at once.
     */
    private static void checkAdRule(Activity screen, int banner, int[] buttons, String[] screens) {
        // The banner container's first child must be visible once the screen is set up.
        assertEquals(View.VISIBLE, ((ViewGroup) screen.findViewById(banner)).getChildAt(0).getVisibility());
        // Indexes into buttons and screens; seven taps make taps 1, 4 and 7 (indexes 0, 3, 6) the
        // ad taps and repeat buttons 0 and 1.
        int[] order = {0, 1, 2, 3, 4, 0, 1};
        for (int tap = 0; tap < order.length; tap++) {
            String expected = screens[order[tap]];
            if (tap % 3 == 0) {
                assertNull("tap " + (tap + 1) + " waits for the ad", tap(screen, buttons[order[tap]]));
                Dialog loading = ShadowDialog.getLatestDialog();
                assertTrue(loading.isShowing());
                // Cleared only after the tap has already used the loaded ad, so every later reload
                // of that unit fails.
                AdUnitIds.inter1 = AdUnitIds.inter2 = AdUnitIds.inter3 = "";
                // 1500 ms lets the loading dialog time out and the ad show and close, after which
                // the chosen screen starts.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
                assertFalse(loading.isShowing());
                assertEquals("opened when the ad closed", expected, opened(screen));
            } else {
                assertEquals("tap " + (tap + 1), expected, tap(screen, buttons[order[tap]]));
            }
        }
        // Each of the seven taps must play the touch sound once, whether or not an ad came first.
        assertEquals(order.length, Device.played.stream().filter(Device.sound(R.raw.touch_sounds)::equals).count());
    }

    @Test
    public void pistolButtonsOpenTheNewestPistolWithTheirLetter() {
        // Each pistol button opens MainActivityNewest with its own letter, e.g. btnPistol8 gives
        // "h" and btnPistol5 gives "e".
        PistolsActivity pistols = Robolectric.buildActivity(PistolsActivity.class).setup().get();
        checkAdRule(pistols, R.id.banner_pistols,
                new int[] {R.id.btnPistol1, R.id.btnPistol2, R.id.btnPistol3, R.id.btnPistol8, R.id.btnPistol5},
                new String[] {"MainActivityNewest:a", "MainActivityNewest:b", "MainActivityNewest:c",
                        "MainActivityNewest:h", "MainActivityNewest:e"});
    }

    @Test
    public void assaultButtonsOpenTheirRifles() {
        AssaultCategoryActivity rifles = Robolectric.buildActivity(AssaultCategoryActivity.class).setup().get();
        checkAdRule(rifles, R.id.banner_assault_category,
                new int[] {R.id.btnAssault1, R.id.btnAssault2, R.id.btnAssault4, R.id.btnAssault6, R.id.btnAssault8},
                new String[] {"AssaultRifleActivity1", "AssaultRifleActivity2", "AssaultRifleActivity4",
                        "AssaultRifleActivity6", "AssaultRifleActivity8"});
    }

    @Test
    public void machineGunButtonsOpenTheirGuns() {
        MachineGunCategoryActivity guns = Robolectric.buildActivity(MachineGunCategoryActivity.class).setup().get();
        checkAdRule(guns, R.id.banner_machinegun_category,
                new int[] {R.id.btnMachineGun1, R.id.btnMachineGun2, R.id.btnMachineGun3, R.id.btnMachineGun4,
                        R.id.btnMachineGun5},
                new String[] {"MachineGunActivity1", "MachineGunActivity2", "MachineGunActivity3",
                        "MachineGunActivity4", "MachineGunActivity5"});
    }

    @Test
    public void anAdThatFailsToShowIsDroppedAndTheGunStillOpens() {
        MachineGunCategoryActivity guns = Robolectric.buildActivity(MachineGunCategoryActivity.class).setup().get();
        // The index chosen here decides which gun the callback opens: 2 gives MachineGunActivity2.
        guns.selectedIndex = 2;
        // Builds the callback chain by hand and reports a show failure with a fresh AdFailure,
        // with no ad ever loaded.
        new MachineGunCategoryAdCallback(new MachineGunCategoryAdLoadCallback(guns)).onShowFailed(new AdFailure());
        assertNull(guns.admobInterstitialAd);
        assertEquals("MachineGunActivity2", opened(guns));
    }

    @Test
    public void pistolTestShowsTheNewPistolsLayout() {
        PistolTest screen = Robolectric.buildActivity(PistolTest.class).setup().get();
        // The layout is set as the single child of the content frame.
        assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
    }
}
