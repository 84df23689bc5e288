package listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity5;

/**
 * Mirrors AssaultRifleActivity5 by rotating its four panels 180 degrees about the Y axis, then
 * swaps the flip buttons so only the one that undoes it is shown.
 */
public final class FlipOneClickListener implements View.OnClickListener {
    public final AssaultRifleActivity5 activity;

    public FlipOneClickListener(AssaultRifleActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // All four panels turn together; FlipTwoClickListener resets exactly these four, so a
        // panel added here must be added there too.
        activity.mainLayout.setRotationY(180);
        activity.contentLayout.setRotationY(180);
        activity.bulletsCounter.setRotationY(180);
        activity.bannerLayout.setRotationY(180);
        // Exactly one flip button is visible at any time.
        activity.flipButton1.setVisibility(View.GONE);
        activity.flipButton2.setVisibility(View.VISIBLE);
    }
}
