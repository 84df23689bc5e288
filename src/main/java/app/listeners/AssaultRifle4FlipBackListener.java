/*
 * Mirrors the assault rifle 4 screen by setting the main, controls, bullet counter and banner
 * views to 180 degrees about the vertical axis, then hides the first flip button and shows the
 * second.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity4;

public final class AssaultRifle4FlipBackListener implements View.OnClickListener {
    public final AssaultRifleActivity4 activity;

    public AssaultRifle4FlipBackListener(AssaultRifleActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The rotation is set, not added, so repeated clicks leave each view at 180 degrees.
        activity.mainLayout.setRotationY(180.0F);
        activity.controlsLayout.setRotationY(180.0F);
        activity.bulletsCounter.setRotationY(180.0F);
        activity.bannerLayout.setRotationY(180.0F);
        activity.flipButton1.setVisibility(View.GONE);
        activity.flipButton2.setVisibility(View.VISIBLE);
    }
}
