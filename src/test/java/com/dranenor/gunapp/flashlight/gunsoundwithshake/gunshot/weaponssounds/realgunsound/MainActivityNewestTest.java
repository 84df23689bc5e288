/*
 * Robolectric tests of the pistol screen. Each test calls Device.setUp first, then opens the
 * screen through open(letter) with the "intentvalue" extra. It drives the screen with clicks on
 * the gun image and check boxes, simulated shakes and dialog buttons. It then checks the screen's
 * public fields, the sounds Device recorded in played, and the views added under the content root.
 * The main looper is paused, so wait must advance its clock before delayed work runs, such as
 * hiding the muzzle flash or removing particles.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import particles.ParticleEmitter;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNewestTest {
    /**
     * The letter at index i pairs with SOUNDS[i] and PICTURES[i]. For example, 'c' expects
     * R.raw.new_p3 and R.drawable.pistol3, so the three tables must keep the same order and length
     * of 8.
     */
    private static final String PISTOLS = "abcdefgh";
    private static final int[] SOUNDS = {R.raw.p1, R.raw.p2, R.raw.new_p3, R.raw.new_p4, R.raw.p5, R.raw.p6, R.raw.p7, R.raw.p8};
    private static final int[] PICTURES = {R.drawable.pistol1, R.drawable.pistol2, R.drawable.pistol3, R.drawable.pistol4,
            R.drawable.pistol5, R.drawable.pistol6, R.drawable.pistol7, R.drawable.pistol8};
    /**
     * Kept so each loop pass can pause and destroy the screen it opened before the next letter
     * opens a new one.
     */
    private ActivityController<MainActivityNewest> controller;
    private MainActivityNewest pistol;

    /** Opens the screen as PistolsActivity does for the pistol with the letter. */
    private void open(char letter) {
        Intent intent = new Intent(Device.app(), MainActivityNewest.class).putExtra("intentvalue", String.valueOf(letter));
        // setup() takes the activity through create, start and resume, so shake listening and the
        // first picture are in place when open returns.
        controller = Robolectric.buildActivity(MainActivityNewest.class, intent).setup();
        pistol = controller.get();
    }

    private ImageView gun() {
        return pistol.findViewById(R.id.gunImage);
    }

    private static int picture(ImageView view) {
        // Pictures are compared by the resource id each drawable was created from, not by drawable
        // identity.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private ViewGroup content() {
        return pistol.findViewById(android.R.id.content);
    }

    /**
     * Runs only the main-looper tasks that fall due within the given span, e.g. wait(250) runs the
     * post-shot hiding but not the 4-second particle clean-up.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Object lastSound() {
        // Throws if nothing has been played yet, so call it only after a sound is expected.
        return Device.played.get(Device.played.size() - 1);
    }

    @Test
    public void tapFiresEachPistolWithItsSoundAndToastsWithTouchOff() {
        Device.setUp(true);
        for (int i = 0; i < 8; i++) {
            open(PISTOLS.charAt(i));
            // A one-element array lets the anonymous listener below increment a count the test
            // method can read.
            int[] thrown = {0};
            // Every particle is added as a direct child of the content root, so counting additions
            // there counts shells and smoke.
            content().setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    thrown[0]++;
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });
            assertEquals(PICTURES[i], picture(gun()));
            // Clearing the image first makes the later check read the muzzle picture the shot
            // itself sets.
            pistol.fireGifView.setImageDrawable(null);
            gun().performClick();
            assertEquals(Device.sound(SOUNDS[i]), lastSound());
            // A full magazine of 10 drops to 9 after one shot.
            assertEquals("9/10", pistol.bulletsCounterView.getText().toString());
            assertEquals(View.INVISIBLE, pistol.verticalBulletView1.getVisibility());
            assertEquals(View.VISIBLE, pistol.verticalBulletView2.getVisibility());
            assertEquals(View.VISIBLE, pistol.fireGifView.getVisibility());
            int muzzle = picture(pistol.fireGifView);
            assertTrue(muzzle == R.drawable.machine_fire1 || muzzle == R.drawable.machine_fire2);
            // The shot adds exactly ParticleEmitter.COUNT shell views; the smoke adds a second
            // COUNT within 250 ms.
            assertEquals("shells", ParticleEmitter.COUNT, thrown[0]);
            wait(250);
            assertEquals(View.INVISIBLE, pistol.fireGifView.getVisibility());
            assertEquals("smoke after the shot", 2 * ParticleEmitter.COUNT, thrown[0]);
            wait(4000);
            // Only one child remains after the particles finish.
            assertEquals("particles gone", 1, content().getChildCount());

            // The touch check box starts checked, since one click turns tapping off; the shot
            // count must stay at 9 and no sound may be added.
            pistol.touchCheckBox.performClick();
            int sounds = Device.played.size();
            gun().performClick();
            assertEquals("Touch Disabled", ShadowToast.getTextOfLatestToast());
            assertEquals(9, pistol.bulletsLeft);
            assertEquals(sounds, Device.played.size());
            controller.pause().destroy();
        }
    }

    @Test
    public void shakeFiresEachPistolWhenCheckedAndOnlyWhileResumed() {
        Device.setUp(true);
        for (int i = 0; i < 8; i++) {
            open(PISTOLS.charAt(i));
            // The screen listens for shakes while resumed and stops after pause, as checked below.
            assertTrue(Device.listensForShakes());
            Device.shake();
            // The shake box starts unchecked, so a shake fires nothing until it is clicked.
            assertEquals("shake box off", 10, pistol.bulletsLeft);
            pistol.shakeCheckBox.performClick();
            Device.shake();
            assertEquals(9, pistol.bulletsLeft);
            assertEquals(Device.sound(SOUNDS[i]), lastSound());
            // Emptying the magazine directly tests the guard without firing ten shots.
            pistol.bulletsLeft = 0;
            int sounds = Device.played.size();
            Device.shake();
            assertEquals("no shot from an empty magazine", sounds, Device.played.size());
            controller.pause();
            assertFalse(Device.listensForShakes());
            controller.destroy();
        }
    }

    @Test
    public void checkedFlashBoxLightsTheTorchForTheShotOnly() {
        Device.setUp(true);
        open('a');
        pistol.flashCheckBox.performClick();
        gun().performClick();
        assertTrue("torch on for the shot", Device.torchOn());
        wait(250);
        assertFalse("torch off after the shot", Device.torchOn());
    }

    @Test
    public void withoutFlashTheOopsDialogClosesTheScreen() {
        // Under this device set-up a tap shows the "Oops!" dialog instead of firing, and its
        // positive button finishes the screen.
        Device.setUp(false);
        open('d');
        gun().performClick();
        AlertDialog oops = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Oops!", shadowOf(oops).getTitle().toString());
        oops.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the button click posted, so isFinishing reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pistol.isFinishing());
    }

    @Test
    public void withoutCameraTapAndShakeStillFireEachPistol() {
        // With both set-up flags false, the torch path is absent; one tap and one shake still take
        // 10 bullets down to 8 for every pistol.
        Device.setUp(false, false);
        for (int i = 0; i < 8; i++) {
            open(PISTOLS.charAt(i));
            pistol.shakeCheckBox.performClick();
            gun().performClick();
            Device.shake();
            wait(250);
            assertEquals("pistol " + PISTOLS.charAt(i), 8, pistol.bulletsLeft);
            controller.pause().destroy();
        }
    }

    @Test
    public void emptyMagazineAsksToReloadAndReloadRefills() {
        Device.setUp(true);
        open('b');
        // Starting from one bullet, a single tap empties the magazine and triggers the reload
        // dialog.
        pistol.bulletsLeft = 1;
        gun().performClick();
        assertEquals("0/10", pistol.bulletsCounterView.getText().toString());
        assertEquals(View.INVISIBLE, pistol.verticalBulletView10.getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's button refills to 10, shows the tenth bullet view again and plays the
        // reload sound.
        dialog.findViewById(R.id.btnDialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(10, pistol.bulletsLeft);
        assertEquals("10/10", pistol.bulletsCounterView.getText().toString());
        assertEquals(View.VISIBLE, pistol.verticalBulletView10.getVisibility());
        assertEquals(Device.sound(R.raw.reload_sound), lastSound());
    }
}
