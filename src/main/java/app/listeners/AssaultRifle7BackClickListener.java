/*
 * Undoes the flip on the seventh assault rifle screen when clicked. It turns four of the
 * activity's views back to 0 degrees about the Y axis, hides the second flip button and shows the
 * first.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity7;

public final class AssaultRifle7BackClickListener implements View.OnClickListener {
    public final AssaultRifleActivity7 activity;

    public AssaultRifle7BackClickListener(AssaultRifleActivity7 assaultRifleActivity7) {
        this.activity = assaultRifleActivity7;
    }

    @Override
    public final void onClick(View view) {
        AssaultRifleActivity7 assaultRifleActivity7 = this.activity;
        // A rotation of 0 cancels a 180 degree mirror; each view is reset separately.
        assaultRifleActivity7.mainLayout.setRotationY(0.0f);
        assaultRifleActivity7.contentLayout.setRotationY(0.0f);
        assaultRifleActivity7.bulletsCounter.setRotationY(0.0f);
        assaultRifleActivity7.bannerLayout.setRotationY(0.0f);
        // This shows the button that flips the layout again.
        assaultRifleActivity7.flipButton2.setVisibility(View.GONE);
        assaultRifleActivity7.flipButton1.setVisibility(View.VISIBLE);
    }
}
