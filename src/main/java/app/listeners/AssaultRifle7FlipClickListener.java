/*
 * Mirrors the seventh assault rifle screen when clicked by turning four of the activity's views
 * 180 degrees about the Y axis. It then hides the first flip button and shows the second, so one
 * button is offered per state.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity7;

public final class AssaultRifle7FlipClickListener implements View.OnClickListener {
    public final AssaultRifleActivity7 activity;

    public AssaultRifle7FlipClickListener(AssaultRifleActivity7 assaultRifleActivity7) {
        this.activity = assaultRifleActivity7;
    }

    @Override
    public final void onClick(View view) {
        AssaultRifleActivity7 assaultRifleActivity7 = this.activity;
        assaultRifleActivity7.mainLayout.setRotationY(180.0f);
        assaultRifleActivity7.contentLayout.setRotationY(180.0f);
        assaultRifleActivity7.bulletsCounter.setRotationY(180.0f);
        assaultRifleActivity7.bannerLayout.setRotationY(180.0f);
        // This shows the button that undoes the flip.
        assaultRifleActivity7.flipButton1.setVisibility(View.GONE);
        assaultRifleActivity7.flipButton2.setVisibility(View.VISIBLE);
    }
}
