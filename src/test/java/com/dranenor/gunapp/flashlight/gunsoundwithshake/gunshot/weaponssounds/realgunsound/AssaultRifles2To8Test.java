/*
 * Runs seven assault rifle screens through the same checks with a parameterized Robolectric
 * runner, building one test instance per rifle. Each test first calls open, which prepares Device
 * and then builds and resumes the rifle's activity. Views are found by resource name, with '#'
 * replaced by the rifle's number, and the magazine is read and written through the public
 * bulletCount field by reflection. The tests then drive clicks, touch events, shakes and main
 * looper time, and assert on views, played sounds, the torch, the vibrator, toasts and dialogs.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import particles.ParticleEmitter;

/** The jobs of assault rifles 2..8, run for each rifle through its views (ids end in A2..A8). */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AssaultRifles2To8Test {
    /**
     * The runner builds one instance per row and passes the row's number, activity class and raw
     * sound id to the constructor in that order; the name labels each run, e.g. "rifle 5".
     */
    @Parameters(name = "rifle {0}")
    public static List<Object[]> rifles() {
        // The sound in each row is compared with the first DataSource the rifle opens when it
        // fires.
        return Arrays.asList(new Object[][] {
                {2, AssaultRifleActivity2.class, R.raw.new_aek_971},
                {3, AssaultRifleActivity3.class, R.raw.new_aac_badger},
                {4, AssaultRifleActivity4.class, R.raw.new_ak47_51},
                {5, AssaultRifleActivity5.class, R.raw.new_am17},
                {6, AssaultRifleActivity6.class, R.raw.new_barrett_rec7_di},
                {7, AssaultRifleActivity7.class, R.raw.new_bushmaster_7},
                {8, AssaultRifleActivity8.class, R.raw.new_sr_47}});
    }

    /**
     * Fills the '#' in view ids, e.g. rifle 5 turns "gunImageA#" into "gunImageA5".
     */
    private final int n;
    private final Class<? extends Activity> type;
    private final int sound;
    /**
     * Kept so a test can move the activity through later lifecycle steps, such as pause.
     */
    private ActivityController<? extends Activity> controller;
    private Activity rifle;

    public AssaultRifles2To8Test(int n, Class<? extends Activity> type, int sound) {
        this.n = n;
        this.type = type;
        this.sound = sound;
    }

    /**
     * Opens with camera "0" present; only the flash feature varies.
     */
    private void open(boolean flash) {
        open(flash, true);
    }

    /**
     * Device state is set before the activity is built, so that create, start and resume, which
     * setup() runs, already see the chosen flash and camera.
     */
    private void open(boolean flash, boolean camera) {
        Device.setUp(flash, camera);
        controller = Robolectric.buildActivity(type).setup();
        rifle = controller.get();
    }

    /** The rifle's view of that id, '#' standing for the rifle's number. */
    private View view(String id) {
        // Ids are resolved by name at run time, so one test body serves every rifle; names without
        // '#', such as whiteLayout, are shared by all rifles.
        return rifle.findViewById(rifle.getResources().getIdentifier(
                id.replace("#", String.valueOf(n)), "id", rifle.getPackageName()));
    }

    private String counter() {
        // The counter reads "left/40", e.g. "19/40" after one shot from 20.
        return ((TextView) view("bulletsCounterA#")).getText().toString();
    }

    private int bullets() throws Exception {
        // getField finds only public fields, so each rifle class must keep bulletCount public or
        // this throws.
        return type.getField("bulletCount").getInt(rifle);
    }

    private int content() {
        // The number of children under the content frame is used to count the particle views that
        // are added and later removed.
        return ((ViewGroup) rifle.findViewById(android.R.id.content)).getChildCount();
    }

    private static void idle(long ms) {
        // Advances the paused main looper clock and runs every task due in that span, such as the
        // delayed end of a shot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void tapFiresWithOwnSoundCounterMuzzleTorchVibrationShellsAndSmoke() {
        open(true);
        // Ticks the flash box so the torch lights for the shot; the vibrate box stays unticked, so
        // the vibrator should report 0 ms.
        view("checkBoxFlashA#").performClick();
        // Baseline taken before firing, so the last check can confirm that every particle view was
        // removed.
        int views = content();
        // A one-element array lets the anonymous listener increment a count that the test can read
        // afterwards.
        int[] thrown = {0};
        ((ViewGroup) rifle.findViewById(android.R.id.content)).setOnHierarchyChangeListener(
                new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        thrown[0]++;
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
        // One tap from the starting 20 bullets should leave "19/40" and play the rifle's own sound
        // first.
        view("gunImageA#").performClick();

        assertEquals(Device.sound(sound), Device.played.get(0));
        assertEquals("19/40", counter());
        assertEquals(View.VISIBLE, view("fire_gif1A#").getVisibility());
        assertEquals(View.VISIBLE, view("whiteLayout").getVisibility());
        assertTrue("torch on for the shot", Device.torchOn());
        assertEquals("vibrate box off", 0L, shadowOf((Vibrator) rifle.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // The first batch of ParticleEmitter.COUNT views added during the tap is the thrown
        // shells.
        assertEquals("shells thrown", ParticleEmitter.COUNT, thrown[0]);

        // After 250 ms the flash layout and muzzle fire are hidden, the torch is off and a second
        // batch, the smoke, has been added, making 2 × COUNT.
        idle(250);
        assertEquals(View.GONE, view("whiteLayout").getVisibility());
        assertEquals(View.INVISIBLE, view("fire_gif1A#").getVisibility());
        assertFalse("torch off after the shot", Device.torchOn());
        assertEquals("smoke after the shot", 2 * ParticleEmitter.COUNT, thrown[0]);
        // A further 4000 ms lets the particles end their life and leave the content frame at its
        // baseline.
        idle(4000);
        assertEquals("particles removed at the end of their life", views, content());
    }

    @Test
    public void tapWithTouchOffOnlyToasts() throws Exception {
        open(true);
        // Turning touch off also hides the burst button, which the next line checks.
        view("touchTBA#").performClick();
        assertEquals(View.GONE, view("burstA#").getVisibility());
        view("gunImageA#").performClick();
        assertEquals("Touch Disabled", ShadowToast.getTextOfLatestToast());
        assertEquals(20, bullets());
        assertTrue(Device.played.isEmpty());
    }

    /**
     * The same ACTION_DOWN event is dispatched three times: with burst off it does nothing, with
     * burst on it fires one shot, and with an empty magazine it fires nothing.
     */
    @Test
    public void holdFiresOnlyInBurstModeAndNotWhenEmpty() throws Exception {
        open(true);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        view("gunImageA#").dispatchTouchEvent(down);
        assertEquals(20, bullets());
        view("burstA#").performClick();
        view("gunImageA#").dispatchTouchEvent(down);
        assertEquals(19, bullets());
        assertEquals(Device.sound(sound), Device.played.get(0));

        // Empties the magazine directly and clears the recorded sounds, so the check below sees
        // only what the third press plays.
        type.getField("bulletCount").setInt(rifle, 0);
        Device.played.clear();
        view("gunImageA#").dispatchTouchEvent(down);
        assertTrue(Device.played.isEmpty());
        assertEquals(0, bullets());
    }

    @Test
    public void shakeFiresWhenCheckedAndOnlyWhileResumed() throws Exception {
        open(true);
        // The shake listener is registered on resume even while the shake box is unticked; the box
        // only decides whether a shake fires.
        assertTrue(Device.listensForShakes());
        Device.shake();
        assertEquals("shake box off", 20, bullets());
        view("shakeTBA#").performClick();
        // Ticking vibrate makes the shot vibrate for 100 ms; flash stays unticked, so the torch
        // remains off.
        view("checkBoxVibrateA#").performClick();
        Device.shake();
        assertEquals(19, bullets());
        assertEquals(Device.sound(sound), Device.played.get(0));
        assertEquals(100L, shadowOf((Vibrator) rifle.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertFalse("flash box off", Device.torchOn());
        // An added fragment follows its host's lifecycle, so its STARTED state after pause shows
        // the activity was paused but not stopped.
        Fragment part = new Fragment();
        ((FragmentActivity) rifle).getSupportFragmentManager().beginTransaction().add(part, "part").commitNow();
        controller.pause();
        // Pausing must unregister the accelerometer listener.
        assertFalse(Device.listensForShakes());
        assertEquals("paused, not stopped", Lifecycle.State.STARTED, part.getLifecycle().getCurrentState());
    }

    @Test
    public void withoutCameraTapHoldAndShakeStillFire() throws Exception {
        // No flash feature and no camera "0", yet tap, hold (with burst on) and shake (with the
        // box ticked) should each fire once.
        open(false, false);
        view("burstA#").performClick();
        view("shakeTBA#").performClick();
        view("gunImageA#").performClick();
        long now = SystemClock.uptimeMillis();
        view("gunImageA#").dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        Device.shake();
        // From 20 bullets, three shots leave 17, and a dialog is showing once the delayed work has
        // run.
        idle(250);
        assertEquals(17, bullets());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void emptyMagazineAsksToReloadAndReloadRefills() throws Exception {
        open(true);
        // One bullet left, so a single tap empties the magazine: "0/40", verticalBullet10 hidden
        // and the reload dialog shown.
        type.getField("bulletCount").setInt(rifle, 1);
        view("gunImageA#").performClick();
        assertEquals("0/40", counter());
        assertEquals(View.INVISIBLE, view("verticalBullet10").getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog button closes it, refills to 40, shows the bullet again and plays the reload
        // sound as the most recent sound.
        dialog.findViewById(R.id.btnDialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(40, bullets());
        assertEquals("40/40", counter());
        assertEquals(View.VISIBLE, view("verticalBullet10").getVisibility());
        assertEquals(Device.sound(R.raw.reload_sound), Device.played.get(Device.played.size() - 1));
    }

    @Test
    public void flipAndFullScreenButtonsSwitchTheViews() {
        open(true);
        // Flip mirrors the layout by setting rotationY to 180 and swaps which flip button is
        // visible; the second button sets it back to 0.
        view("flipBtn1A#").performClick();
        assertEquals(180f, view("mainParentLayout").getRotationY(), 0f);
        assertEquals(180f, view("banner_firing_assault#").getRotationY(), 0f);
        assertEquals(View.GONE, view("flipBtn1A#").getVisibility());
        assertEquals(View.VISIBLE, view("flipBtn2A#").getVisibility());
        view("flipBtn2A#").performClick();
        assertEquals(0f, view("mainParentLayout").getRotationY(), 0f);
        assertEquals(0f, view("ll").getRotationY(), 0f);
        assertEquals(View.VISIBLE, view("flipBtn1A#").getVisibility());
        assertEquals(View.GONE, view("flipBtn2A#").getVisibility());

        // Full screen hides the top bar and the counter and shows only the exit button; exit
        // restores them.
        view("fullScreenBtnA#").performClick();
        assertEquals(View.GONE, view("ll").getVisibility());
        assertEquals(View.GONE, view("bulletsCounterA#").getVisibility());
        assertEquals(View.VISIBLE, view("fullScreenExitBtnA#").getVisibility());
        view("fullScreenExitBtnA#").performClick();
        assertEquals(View.VISIBLE, view("ll").getVisibility());
        assertEquals(View.VISIBLE, view("fullScreenBtnA#").getVisibility());
        assertEquals(View.GONE, view("fullScreenExitBtnA#").getVisibility());
    }

    @Test
    public void withoutFlashTheOopsDialogClosesTheScreen() {
        // Without the flash feature a tap brings up the "Oops!" dialog instead of firing.
        open(false);
        view("gunImageA#").performClick();
        AlertDialog oops = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Oops!", shadowOf(oops).getTitle().toString());
        oops.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog button clicks are delivered through a handler message, so the looper must
        // run before the activity shows as finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rifle.isFinishing());
    }
}
