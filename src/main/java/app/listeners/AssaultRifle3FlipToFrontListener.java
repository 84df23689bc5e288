/*
 * Undoes the mirrored rifle screen by rotating the same four activity layouts back to 0 degrees on
 * Y. It then swaps the flip buttons so the first one is the visible control again.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity3;

public final class AssaultRifle3FlipToFrontListener implements View.OnClickListener {

    public final AssaultRifleActivity3 activity;

    public AssaultRifle3FlipToFrontListener(AssaultRifleActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mainLayout.setRotationY(0);
        activity.llLayout.setRotationY(0);
        activity.bulletsCounter.setRotationY(0);
        activity.bannerLayout.setRotationY(0);
        activity.flipButton2.setVisibility(View.GONE);
        activity.flipButton1.setVisibility(View.VISIBLE);
    }
}
