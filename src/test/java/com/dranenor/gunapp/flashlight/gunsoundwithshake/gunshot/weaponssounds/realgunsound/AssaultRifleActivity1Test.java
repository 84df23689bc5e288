/*
 * Drives AssaultRifleActivity1 under Robolectric. Each test sets up Device for flash and camera,
 * builds a resumed screen, then works its check boxes, gun image and buttons. It then checks the
 * round count, views, sounds, torch, vibration and dialogs. Timed effects are checked by advancing
 * the main looper, and Device.played lists the sounds started, in order.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AssaultRifleActivity1Test {
    private ActivityController<AssaultRifleActivity1> controller;
    private AssaultRifleActivity1 rifle;

    private void open(boolean flash) {
        open(flash, true);
    }

    /**
     * Device.setUp comes before buildActivity, because setup() already runs the screen through
     * onCreate, onStart and onResume.
     */
    private void open(boolean flash, boolean camera) {
        Device.setUp(flash, camera);
        controller = Robolectric.buildActivity(AssaultRifleActivity1.class).setup();
        rifle = controller.get();
    }

    /**
     * Counts the children of the content frame. The tests read a rise in this count as particles
     * being shown, and its return to the earlier value as their removal.
     */
    private int content() {
        return ((ViewGroup) rifle.findViewById(android.R.id.content)).getChildCount();
    }

    @Test
    public void tapFiresWithSoundFlashTorchVibrationShellsAndSmoke() {
        open(true);
        // Ticks the flash box, so the shot is expected to switch the torch on.
        rifle.flashCheckBox.performClick();
        int views = content();
        rifle.gunImage.performClick();

        assertEquals(Device.sound(R.raw.new_barrett_rec7_di), Device.played.get(0));
        assertEquals("39/40", rifle.bulletsCounter.getText().toString());
        assertEquals(View.VISIBLE, rifle.fireGifImage.getVisibility());
        assertTrue("torch on for the shot", Device.torchOn());
        Vibrator vibrator = (Vibrator) rifle.getSystemService(Context.VIBRATOR_SERVICE);
        // The vibrate box is left unticked, so no vibration is recorded.
        assertEquals("vibrate box off", 0L, shadowOf(vibrator).getMilliseconds());
        assertTrue("shells thrown", content() > views);

        // After 250 ms the muzzle picture is hidden and the torch is off again. Four more seconds
        // let every particle reach the end of its life.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(View.INVISIBLE, rifle.fireGifImage.getVisibility());
        assertFalse("torch off after the shot", Device.torchOn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("particles removed at the end of their life", views, content());
    }

    @Test
    public void tapWithTouchOffOnlyToasts() {
        open(true);
        // Unticking touch also hides the burst box. The tap then only shows a toast, using no
        // round and playing no sound.
        rifle.touchCheckBox.performClick();
        assertEquals(View.GONE, rifle.burstCheckBox.getVisibility());
        rifle.gunImage.performClick();
        assertEquals("Touch Disabled", ShadowToast.getTextOfLatestToast());
        assertEquals(40, rifle.bulletsLeft);
        assertTrue(Device.played.isEmpty());
    }

    @Test
    public void holdFiresOnlyInBurstMode() {
        open(true);
        long now = SystemClock.uptimeMillis();
        // The same ACTION_DOWN is sent twice. Without burst it fires nothing; after burst is
        // ticked it fires one round, so the count goes from 40 to 39.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        rifle.gunImage.dispatchTouchEvent(down);
        assertEquals(40, rifle.bulletsLeft);
        rifle.burstCheckBox.performClick();
        rifle.gunImage.dispatchTouchEvent(down);
        assertEquals(39, rifle.bulletsLeft);
    }

    @Test
    public void shakeFiresWhenCheckedAndOnlyWhileResumed() {
        open(true);
        // The shake listener is already registered once the screen is resumed.
        assertTrue(Device.listensForShakes());
        Device.shake();
        assertEquals("shake box off", 40, rifle.bulletsLeft);
        rifle.shakeCheckBox.performClick();
        rifle.vibrateCheckBox.performClick();
        Device.shake();
        assertEquals(39, rifle.bulletsLeft);
        assertEquals(Device.sound(R.raw.new_barrett_rec7_di), Device.played.get(0));
        // With vibrate ticked, a shake vibrates for 100 ms. The flash box stays unticked, so the
        // torch stays off.
        assertEquals(100L, shadowOf((Vibrator) rifle.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertFalse("flash box off", Device.torchOn());
        // The fragment follows the activity's lifecycle. Finding it STARTED after pause() shows
        // the screen was paused but not stopped when it stopped listening for shakes.
        Fragment part = new Fragment();
        rifle.getSupportFragmentManager().beginTransaction().add(part, "part").commitNow();
        controller.pause();
        assertFalse(Device.listensForShakes());
        assertEquals("paused, not stopped", Lifecycle.State.STARTED, part.getLifecycle().getCurrentState());
    }

    @Test
    public void withoutCameraTapHoldAndShakeStillFire() {
        // With no flash and no camera, a tap, a burst hold and a shake each still use a round: 40
        // - 3 = 37.
        open(false, false);
        rifle.burstCheckBox.performClick();
        rifle.shakeCheckBox.performClick();
        rifle.gunImage.performClick();
        long now = SystemClock.uptimeMillis();
        rifle.gunImage.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        Device.shake();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(37, rifle.bulletsLeft);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void emptyMagazineAsksToReloadAndReloadRefills() {
        open(true);
        // With one round left, a single tap empties the magazine, hides the tenth icon and opens
        // the reload dialog.
        rifle.bulletsLeft = 1;
        rifle.gunImage.performClick();
        assertEquals(View.INVISIBLE, rifle.verticalBullet10.getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnDialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(40, rifle.bulletsLeft);
        assertEquals("40/40", rifle.bulletsCounter.getText().toString());
        assertEquals(View.VISIBLE, rifle.verticalBullet10.getVisibility());
        assertEquals(Device.sound(R.raw.reload_sound), Device.played.get(Device.played.size() - 1));
    }

    @Test
    public void flipAndFullScreenButtonsSwitchTheViews() {
        open(true);
        // The two flip buttons hand over to each other, turning the layouts to 180 degrees and
        // back to 0.
        rifle.flipButton1.performClick();
        assertEquals(180f, rifle.mainLayout.getRotationY(), 0f);
        assertEquals(View.VISIBLE, rifle.flipButton2.getVisibility());
        rifle.flipButton2.performClick();
        assertEquals(0f, rifle.mainLayout.getRotationY(), 0f);
        assertEquals(0f, rifle.bannerLayout.getRotationY(), 0f);
        assertEquals(View.VISIBLE, rifle.flipButton1.getVisibility());
        assertEquals(View.GONE, rifle.flipButton2.getVisibility());

        // Full screen hides the controls and shows the exit button; exit brings the controls and
        // the full-screen button back.
        rifle.fullScreenButton.performClick();
        assertEquals(View.GONE, rifle.controlsLayout.getVisibility());
        assertEquals(View.VISIBLE, rifle.fullScreenExitButton.getVisibility());
        rifle.fullScreenExitButton.performClick();
        assertEquals(View.VISIBLE, rifle.controlsLayout.getVisibility());
        assertEquals(View.VISIBLE, rifle.fullScreenButton.getVisibility());
    }

    @Test
    public void withoutFlashTheOopsDialogClosesTheScreen() {
        // With a camera present but no flash, the first tap shows the Oops dialog.
        open(false);
        rifle.gunImage.performClick();
        AlertDialog oops = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Oops!", shadowOf(oops).getTitle().toString());
        oops.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the looper runs the work posted by the OK click, after which the screen is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rifle.isFinishing());
    }
}
