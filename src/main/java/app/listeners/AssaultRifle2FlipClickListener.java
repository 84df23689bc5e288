/*
 * Mirrors the second assault rifle screen when clicked by turning four of the activity's views 180
 * degrees about the Y axis. It then hides the first flip button and shows the second, so only the
 * button for the other direction is offered.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity2;

/**
 * Mirrors the layout by rotating the views 180 degrees.
 */
public final class AssaultRifle2FlipClickListener implements View.OnClickListener {
    public final AssaultRifleActivity2 activity;

    public AssaultRifle2FlipClickListener(AssaultRifleActivity2 assaultRifleActivity2) {
        this.activity = assaultRifleActivity2;
    }

    @Override
    public final void onClick(View view) {
        AssaultRifleActivity2 assaultRifleActivity2 = this.activity;
        assaultRifleActivity2.mainLayout.setRotationY(180.0f);
        assaultRifleActivity2.contentLayout.setRotationY(180.0f);
        assaultRifleActivity2.bulletsCounter.setRotationY(180.0f);
        assaultRifleActivity2.bannerLayout.setRotationY(180.0f);
        // This swaps which flip button is shown.
        assaultRifleActivity2.flipButton1.setVisibility(View.GONE);
        assaultRifleActivity2.flipButton2.setVisibility(View.VISIBLE);
    }
}
