/*
 * Undoes a horizontal flip of the AssaultRifleActivity2 screen. It sets the Y rotation of four
 * views back to zero and swaps which flip button is shown.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity2;

public final class AssaultRifle2FlipBackListener implements View.OnClickListener {
    public final AssaultRifleActivity2 activity;

    public AssaultRifle2FlipBackListener(AssaultRifleActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mainLayout.setRotationY(0);
        activity.contentLayout.setRotationY(0);
        activity.bulletsCounter.setRotationY(0);
        activity.bannerLayout.setRotationY(0);
        // After this swap only flipButton1 is visible, so the user can flip the screen again.
        activity.flipButton2.setVisibility(View.GONE);
        activity.flipButton1.setVisibility(View.VISIBLE);
    }
}
