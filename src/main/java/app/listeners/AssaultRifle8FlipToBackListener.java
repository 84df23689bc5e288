/*
 * Mirrors the rifle screen by setting a 180 degree Y rotation on the main, controls, counter and
 * banner layouts. It then hides the first flip button and shows the second, which restores the
 * view.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity8;

public final class AssaultRifle8FlipToBackListener implements View.OnClickListener {

    public final AssaultRifleActivity8 activity;

    public AssaultRifle8FlipToBackListener(AssaultRifleActivity8 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mainLayout.setRotationY(180);
        activity.controlsLayout.setRotationY(180);
        activity.bulletsCounter.setRotationY(180);
        activity.bannerLayout.setRotationY(180);
        activity.flipButton1.setVisibility(View.GONE);
        activity.flipButton2.setVisibility(View.VISIBLE);
    }
}
