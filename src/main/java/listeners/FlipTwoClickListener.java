package listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity5;

/**
 * Undoes FlipOneClickListener: sets the four panels of AssaultRifleActivity5 back to 0 degrees and
 * shows the first flip button again.
 */
public final class FlipTwoClickListener implements View.OnClickListener {
    public final AssaultRifleActivity5 activity;

    public FlipTwoClickListener(AssaultRifleActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An absolute 0, not a second 180 turn, so repeated flips always land on one of two
        // states.
        activity.mainLayout.setRotationY(0);
        activity.contentLayout.setRotationY(0);
        activity.bulletsCounter.setRotationY(0);
        activity.bannerLayout.setRotationY(0);
        // Swap back so the next tap mirrors again.
        activity.flipButton2.setVisibility(View.GONE);
        activity.flipButton1.setVisibility(View.VISIBLE);
    }
}
