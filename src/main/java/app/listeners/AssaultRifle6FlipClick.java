package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity6;

// Click listener to flip view of assault rifle 6 activity
public final class AssaultRifle6FlipClick implements View.OnClickListener {

    public final AssaultRifleActivity6 activity;

    public AssaultRifle6FlipClick(AssaultRifleActivity6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mirror the views horizontally by rotating 180 degrees around the Y axis
        AssaultRifleActivity6 activity = this.activity;
        // All four views get the same 180 degree Y rotation so the layout mirrors as a whole. The
        // unflip listener sets the same four back to 0.
        activity.mainLayout.setRotationY(180);
        activity.contentLayout.setRotationY(180);
        activity.bulletsCounter.setRotationY(180);
        activity.bannerLayout.setRotationY(180);

        // Hide flipButton1 and show flipButton2 for user to revert the flip
        activity.flipButton1.setVisibility(View.GONE);
        // Only one flip button is visible at a time, so the matching undo is the only one offered.
        activity.flipButton2.setVisibility(View.VISIBLE);
    }
}
