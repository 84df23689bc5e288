/*
 * Returns the rifle screen to normal by setting a 0 degree Y rotation on the same four layouts. It
 * then swaps the flip buttons back, so the first button is shown again.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity8;

public final class AssaultRifle8FlipToFrontListener implements View.OnClickListener {

    public final AssaultRifleActivity8 activity;

    public AssaultRifle8FlipToFrontListener(AssaultRifleActivity8 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mainLayout.setRotationY(0);
        activity.controlsLayout.setRotationY(0);
        activity.bulletsCounter.setRotationY(0);
        activity.bannerLayout.setRotationY(0);
        activity.flipButton2.setVisibility(View.GONE);
        activity.flipButton1.setVisibility(View.VISIBLE);
    }
}
