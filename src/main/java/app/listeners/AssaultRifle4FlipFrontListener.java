/*
 * Undoes the back flip for assault rifle 4 by returning the same four views to 0 degrees about the
 * vertical axis and swapping the flip buttons back, so the second is hidden and the first shown.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity4;

public final class AssaultRifle4FlipFrontListener implements View.OnClickListener {
    public final AssaultRifleActivity4 activity;

    public AssaultRifle4FlipFrontListener(AssaultRifleActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mainLayout.setRotationY(0.0F);
        activity.controlsLayout.setRotationY(0.0F);
        activity.bulletsCounter.setRotationY(0.0F);
        activity.bannerLayout.setRotationY(0.0F);
        activity.flipButton2.setVisibility(View.GONE);
        activity.flipButton1.setVisibility(View.VISIBLE);
    }
}
