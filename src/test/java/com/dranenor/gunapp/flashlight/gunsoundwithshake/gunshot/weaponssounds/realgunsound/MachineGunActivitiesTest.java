/*
 * Runs the five machine gun screens through the same checks, with each test looping over all guns
 * in one run instead of a parameterized runner. Device is set up once per test, and open(i) then
 * clears the recorded sounds and builds and resumes gun i + 1, so state such as toasts carries
 * over from one iteration to the next. Views are found through R.id by reflection, with m adding
 * the gun's "M" suffix, and the magazine is read and written through the public bulletCount field.
 * Tests drive clicks, touches, shakes and looper time, then assert on views, sounds, the torch,
 * the vibrator, dialogs and toasts.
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import particles.ParticleEmitter;

/** The five machine gun screens, each job run on every gun in turn. */
@RunWith(RobolectricTestRunner.class)
public class MachineGunActivitiesTest {
    /**
     * Parallel to SOUNDS: index i pairs gun i + 1 with its own shot sound.
     */
    private static final Class<?>[] GUNS = {MachineGunActivity1.class, MachineGunActivity2.class,
            MachineGunActivity3.class, MachineGunActivity4.class, MachineGunActivity5.class};
    private static final int[] SOUNDS = {R.raw.colt, R.raw.m249, R.raw.fn_mimi, R.raw.dam, R.raw.fn_new};
    private ActivityController<? extends Activity> controller;
    private Activity gun;
    private int n;

    /**
     * The cast is unchecked because GUNS holds Class<?>; every entry must be an Activity subclass.
     */
    @SuppressWarnings("unchecked")
    private void open(int i) {
        n = i + 1;
        // Cleared for each gun because Device.setUp runs once per test, so played.get(0) is always
        // the current gun's first sound.
        Device.played.clear();
        controller = Robolectric.buildActivity((Class<? extends Activity>) GUNS[i]).setup();
        gun = controller.get();
    }

    private View id(String name) {
        try {
            // Reads the static int from R.id by name; a misspelt name becomes an AssertionError
            // carrying that name.
            return gun.findViewById(R.id.class.getField(name).getInt(null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(name, e);
        }
    }

    /** The view of this gun's own id, e.g. m("gunImage") is gunImageM3 on the third gun. */
    private View m(String name) {
        return id(name + "M" + n);
    }

    private int count() throws Exception {
        // getClass gives the gun's runtime class, so the public bulletCount declared on that class
        // is found.
        return gun.getClass().getField("bulletCount").getInt(gun);
    }

    private String counter() {
        return ((TextView) m("bulletsCounter")).getText().toString();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void tapFiresWithOwnSoundCounterMuzzleTorchVibrationShellsAndSmoke() throws Exception {
        Device.setUp(true);
        for (int i = 0; i < GUNS.length; i++) {
            open(i);
            // Checks are relative to the starting count, e.g. a start of 20 expects "19/40" after
            // one tap.
            int start = count();
            m("checkBoxFlash").performClick();
            ViewGroup content = gun.findViewById(android.R.id.content);
            int[] thrown = {0};
            // Installed after open, so only the views this shot adds are counted.
            content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    thrown[0]++;
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });
            m("gunImage").performClick();

            assertEquals("gun " + n, Device.sound(SOUNDS[i]), Device.played.get(0));
            assertEquals((start - 1) + "/40", counter());
            assertEquals(View.VISIBLE, m("fire_gif1").getVisibility());
            assertEquals(View.VISIBLE, id("whiteLayout").getVisibility());
            assertTrue("torch on for the shot", Device.torchOn());
            Vibrator vibrator = (Vibrator) gun.getSystemService(Context.VIBRATOR_SERVICE);
            // With the vibrate box left unticked, the vibrator must not be running after the shot.
            assertFalse("vibrate box off", shadowOf(vibrator).isVibrating());
            assertEquals("shells thrown", ParticleEmitter.COUNT, thrown[0]);

            idle(250);
            assertEquals(View.GONE, id("whiteLayout").getVisibility());
            assertEquals(View.INVISIBLE, m("fire_gif1").getVisibility());
            assertFalse("torch off after the shot", Device.torchOn());
            assertEquals("smoke puffed", 2 * ParticleEmitter.COUNT, thrown[0]);
            idle(4000);
            // Once the particles are removed, only the screen's own root view remains in the
            // content frame.
            assertEquals("particles removed at the end of their life", 1, content.getChildCount());
        }
    }

    @Test
    public void tapWithTouchOffOnlyToasts() throws Exception {
        Device.setUp(true);
        for (int i = 0; i < GUNS.length; i++) {
            open(i);
            int start = count();
            m("touchTB").performClick();
            assertEquals(View.GONE, m("burst").getVisibility());
            m("gunImage").performClick();
            // Toasts are not reset between iterations, so after gun i + 1 the running total is i +
            // 1.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("Touch Disabled", ShadowToast.getTextOfLatestToast());
            assertEquals(start, count());
            assertTrue(Device.played.isEmpty());
        }
    }

    @Test
    public void holdFiresOnlyInBurstMode() throws Exception {
        Device.setUp(true);
        long now = SystemClock.uptimeMillis();
        // One ACTION_DOWN event is built once and reused on every gun.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        for (int i = 0; i < GUNS.length; i++) {
            open(i);
            int start = count();
            m("gunImage").dispatchTouchEvent(down);
            assertEquals("gun " + n + " burst off", start, count());
            m("burst").performClick();
            m("gunImage").dispatchTouchEvent(down);
            assertEquals(start - 1, count());
            assertEquals(Device.sound(SOUNDS[i]), Device.played.get(0));
        }
    }

    @Test
    public void shakeFiresWhenCheckedAndOnlyWhileResumed() throws Exception {
        Device.setUp(true);
        for (int i = 0; i < GUNS.length; i++) {
            open(i);
            int start = count();
            // The listener is registered even while the shake box is unticked, so this shake
            // reaches the gun but must not fire.
            assertTrue(Device.listensForShakes());
            Device.shake();
            assertEquals("gun " + n + " shake box off", start, count());
            m("shakeTB").performClick();
            m("checkBoxVibrate").performClick();
            Device.shake();
            assertEquals(start - 1, count());
            assertEquals(Device.sound(SOUNDS[i]), Device.played.get(0));
            Vibrator vibrator = (Vibrator) gun.getSystemService(Context.VIBRATOR_SERVICE);
            // The vibrate box was ticked, so the shot vibrates for 100 ms.
            assertTrue(shadowOf(vibrator).isVibrating());
            assertEquals(100L, shadowOf(vibrator).getMilliseconds());
            assertFalse("flash box off", Device.torchOn());
            Fragment part = new Fragment();
            ((FragmentActivity) gun).getSupportFragmentManager().beginTransaction().add(part, "part").commitNow();
            controller.pause();
            assertFalse(Device.listensForShakes());
            assertEquals("paused, not stopped", Lifecycle.State.STARTED, part.getLifecycle().getCurrentState());
            // Runs the shot's delayed tasks on this gun before the loop opens the next one.
            idle(250);
        }
    }

    @Test
    public void withoutCameraTapHoldAndShakeStillFire() throws Exception {
        // No flash feature and no camera "0" for every gun in this test.
        Device.setUp(false, false);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        for (int i = 0; i < GUNS.length; i++) {
            open(i);
            int start = count();
            m("burst").performClick();
            m("shakeTB").performClick();
            m("gunImage").performClick();
            m("gunImage").dispatchTouchEvent(down);
            Device.shake();
            idle(250);
            // Tap, hold with burst on, and a shake with the box ticked each fire once, so three
            // bullets are gone.
            assertEquals("gun " + n, start - 3, count());
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            // Pausing unregisters this gun's shake listener, so the next iteration's shake reaches
            // only the newly opened gun.
            controller.pause();
        }
    }

    @Test
    public void emptyMagazineAsksToReloadAndReloadRefills() throws Exception {
        Device.setUp(true);
        for (int i = 0; i < GUNS.length; i++) {
            open(i);
            // One bullet left, so a single tap empties the magazine and brings up the reload
            // dialog.
            gun.getClass().getField("bulletCount").setInt(gun, 1);
            m("gunImage").performClick();
            assertEquals("0/40", counter());
            assertEquals(View.INVISIBLE, id("verticalBullet10").getVisibility());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.btnDialog).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(40, count());
            assertEquals("gun " + n, "40/40", counter());
            assertEquals(View.VISIBLE, id("verticalBullet10").getVisibility());
            assertEquals(Device.sound(R.raw.reload_sound), Device.played.get(Device.played.size() - 1));
        }
    }

    private void assertTurned(float degrees) {
        // The content frame's first child is the screen's root layout, which flip turns along with
        // the bar, counter and banner.
        View root = ((ViewGroup) gun.findViewById(android.R.id.content)).getChildAt(0);
        // The banner id uses the bare number without "M", e.g. banner_firing_machinegun3 on the
        // third gun.
        for (View view : new View[] {root, id("ll"), m("bulletsCounter"), id("banner_firing_machinegun" + n)}) {
            assertEquals("gun " + n, degrees, view.getRotationY(), 0f);
        }
    }

    @Test
    public void flipAndFullScreenButtonsSwitchTheViews() {
        Device.setUp(true);
        for (int i = 0; i < GUNS.length; i++) {
            open(i);
            m("flipBtn1").performClick();
            assertTurned(180f);
            assertEquals(View.GONE, m("flipBtn1").getVisibility());
            assertEquals(View.VISIBLE, m("flipBtn2").getVisibility());
            m("flipBtn2").performClick();
            assertTurned(0f);
            assertEquals(View.VISIBLE, m("flipBtn1").getVisibility());
            assertEquals(View.GONE, m("flipBtn2").getVisibility());

            // Full screen hides the top bar and the counter and shows only the exit button; exit
            // restores them.
            m("fullScreenBtn").performClick();
            assertEquals(View.GONE, id("ll").getVisibility());
            assertEquals(View.GONE, m("bulletsCounter").getVisibility());
            assertEquals(View.VISIBLE, m("fullScreenExitBtn").getVisibility());
            m("fullScreenExitBtn").performClick();
            assertEquals(View.VISIBLE, id("ll").getVisibility());
            assertEquals(View.VISIBLE, m("bulletsCounter").getVisibility());
            assertEquals(View.VISIBLE, m("fullScreenBtn").getVisibility());
            assertEquals(View.GONE, m("fullScreenExitBtn").getVisibility());
        }
    }

    @Test
    public void withoutFlashTheOopsDialogClosesTheScreen() {
        Device.setUp(false);
        for (int i = 0; i < GUNS.length; i++) {
            open(i);
            m("gunImage").performClick();
            AlertDialog oops = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Oops!", shadowOf(oops).getTitle().toString());
            oops.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // AlertDialog button clicks are delivered through a handler message, so the looper
            // must run before the gun shows as finishing.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("gun " + n, gun.isFinishing());
        }
    }
}
