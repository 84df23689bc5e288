/*
 * Robolectric tests of the start path through the splash, drawer, start, dashboard and exit
 * screens. open sets the active network to connected Wi-Fi or to none before building and setting
 * up the screen, so the online flag decides what the screen sees while starting. next pops the
 * next intent a screen started, so each call sees a newer one. idle advances the paused main
 * looper's clock to run delayed work. Every test begins from Device.setUp(false).
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import ads.AdUnitIds;
import app.listeners.SplashAdLoadCallback;
import appopen.OpenAd;
import request.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    @Before
    public void setUp() {
        Device.setUp(false);
    }

    private <T extends Activity> T open(Class<T> type, boolean online) {
        // Online means a CONNECTED Wi-Fi NetworkInfo; offline leaves no active network at all.
        shadowOf(Device.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String next(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Returns null when the screen has started nothing since the last call, because
        // getNextStartedActivity removes the intent it returns.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void offlineSplashOpensTheDrawerAfterFourSeconds() {
        SplashActivity splash = open(SplashActivity.class, false);
        // Nothing starts by 3900 ms but the drawer has started by 4100 ms, which pins the offline
        // delay between the two.
        idle(3900);
        assertNull(next(splash));
        idle(200);
        assertEquals(DrawerActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineSplashReadsTheAdsNodeShowsTheOpenAdAndOpensTheDrawerWhenItCloses() {
        // Clearing the ids first shows that the splash itself filled them in.
        AdUnitIds.banner = AdUnitIds.inter1 = AdUnitIds.inter2 = AdUnitIds.inter3 = null;
        SplashActivity splash = open(SplashActivity.class, true);
        // idle(0) runs only tasks already due, so the online path reaches the drawer without any
        // wait.
        idle(0);
        assertEquals("stand-in-banner", AdUnitIds.banner);
        assertEquals("stand-in-interstitial-1", AdUnitIds.inter1);
        assertEquals("stand-in-interstitial-2", AdUnitIds.inter2);
        assertEquals("stand-in-interstitial-3", AdUnitIds.inter3);
        assertEquals("stand-in-app-open", splash.openAdUnitId);
        assertEquals(DrawerActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
        idle(5000);
        // Five more seconds pass with no new intent, so the offline timer does not start a second
        // drawer once the ad path has.
        assertNull("no second drawer from the offline fallback", next(splash));
    }

    @Test
    public void failedOpenAdLoadOpensTheDrawerAfterThreeSeconds() {
        SplashActivity splash = open(SplashActivity.class, false);
        // Loading with an empty unit id sends the failure to SplashAdLoadCallback, which is
        // expected to start the drawer between 2900 and 3100 ms.
        OpenAd.load(splash, "", new AdRequest(new AdRequest.Builder()), 2, new SplashAdLoadCallback(splash));
        idle(2900);
        assertNull(next(splash));
        idle(200);
        assertEquals(DrawerActivity.class.getName(), next(splash));
    }

    private void introDialogAndStartButton(Activity screen) {
        // The intro dialog appears only after a delay, so none exists before idle(500).
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idle(500);
        AlertDialog intro = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(intro.isShowing());
        intro.findViewById(R.id.btnDialog2).performClick();
        assertFalse(intro.isShowing());
        screen.findViewById(R.id.startAppBtn).performClick();
        // The start sound must be the first sound played on the screen.
        assertEquals(Device.sound(R.raw.start), Device.played.get(0));
        assertEquals(DashboardActivity.class.getName(), next(screen));
    }

    /** The frames of the drawer's slide: the drawer moves as its parent draws it. */
    private static void slide(DrawerActivity drawer) {
        // 60 frames of 16 ms is about 960 ms. Each frame draws the decor view so the drawer can
        // step its slide.
        for (int frame = 0; frame < 60; frame++) {
            idle(16);
            drawer.getWindow().getDecorView().draw(new Canvas());
        }
    }

    @Test
    public void drawerShowsTheIntroStartsTheDashboardAndTogglesTheDrawer() {
        DrawerActivity drawer = open(DrawerActivity.class, true);
        introDialogAndStartButton(drawer);
        // The home item toggles the drawer: the first selection opens it, the second closes it.
        drawer.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        slide(drawer);
        assertTrue(drawer.drawerLayout.isDrawerOpen(GravityCompat.START));
        drawer.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        slide(drawer);
        assertFalse(drawer.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerMenuRatesMailsFeedbackAndShares() {
        DrawerActivity drawer = open(DrawerActivity.class, true);
        // The share text must carry the store link for this package.
        String store = "https://play.google.com/store/apps/details?id=" + drawer.getPackageName();
        Menu menu = drawer.navigationView.getMenu();
        menu.performIdentifierAction(R.id.nav_rateUs, 0);
        Intent rate = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + drawer.getPackageName(), rate.getDataString());
        menu.performIdentifierAction(R.id.nav_feedback, 0);
        // Feedback and share start chooser intents; the real send intent sits under EXTRA_INTENT.
        Intent mail = shadowOf(drawer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback For  Gun Shots App", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        menu.performIdentifierAction(R.id.nav_shareApp, 0);
        Intent share = shadowOf(drawer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Get it at-  " + store, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void startScreenShowsTheIntroAndStartsTheDashboard() {
        introDialogAndStartButton(open(StartActivity.class, true));
    }

    @Test
    public void dashboardCardsOpenTheCategoriesAndBackAsksBeforeExiting() {
        // A non-empty banner id makes the ad view shown when the dashboard loads it.
        AdUnitIds.banner = "banner";
        DashboardActivity dashboard = open(DashboardActivity.class, true);
        assertEquals(View.VISIBLE, ((ViewGroup) dashboard.bannerLayout).getChildAt(0).getVisibility());
        dashboard.pistolsCard.performClick();
        assertEquals(PistolsActivity.class.getName(), next(dashboard));
        dashboard.assaultRiflesCard.performClick();
        assertEquals(AssaultCategoryActivity.class.getName(), next(dashboard));
        dashboard.machineGunCard.performClick();
        assertEquals(MachineGunCategoryActivity.class.getName(), next(dashboard));
        // Each of the three card clicks plays the touch sound once.
        assertEquals(3, Device.played.stream().filter(Device.sound(R.raw.touch_sounds)::equals).count());

        dashboard.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // "No" only dismisses the exit dialog; "yes" finishes the dashboard.
        exit.findViewById(R.id.exit_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void exitScreenYesClosesNoReturnsToTheDashboard() {
        // Two separate screens are opened because "yes" finishes the first one.
        ExitScreen yes = open(ExitScreen.class, true);
        yes.exitYesImage.performClick();
        assertTrue(yes.isFinishing());
        ExitScreen no = open(ExitScreen.class, true);
        no.exitNoImage.performClick();
        assertEquals(DashboardActivity.class.getName(), next(no));
        assertTrue(no.isFinishing());
    }
}
