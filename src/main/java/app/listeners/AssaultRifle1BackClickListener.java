/*
 * Restores the unmirrored view of the first assault rifle screen when clicked. It sets the Y
 * rotation of four of the activity's views back to 0 degrees, then leaves only the first flip
 * button visible so the screen can be flipped again.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity1;

public final class AssaultRifle1BackClickListener implements View.OnClickListener {
    public final AssaultRifleActivity1 activity;

    public AssaultRifle1BackClickListener(AssaultRifleActivity1 assaultRifleActivity1) {
        this.activity = assaultRifleActivity1;
    }

    @Override
    public final void onClick(View view) {
        AssaultRifleActivity1 assaultRifleActivity1 = this.activity;
        // A rotation of 0 undoes a 180 degree turn; each view holds its own rotation, so each is
        // reset separately.
        assaultRifleActivity1.mainLayout.setRotationY(0.0f);
        assaultRifleActivity1.controlsLayout.setRotationY(0.0f);
        assaultRifleActivity1.bulletsCounter.setRotationY(0.0f);
        assaultRifleActivity1.bannerLayout.setRotationY(0.0f);
        // This swaps which of the two flip buttons is shown, so only
        // one direction is offered at a time.
        assaultRifleActivity1.flipButton2.setVisibility(View.GONE);
        assaultRifleActivity1.flipButton1.setVisibility(View.VISIBLE);
    }
}
