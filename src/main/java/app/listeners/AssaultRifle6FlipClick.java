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
        AssaultRifleActivity6 a6 = this.activity;
        // All four views get the same 180 degree Y rotation so the layout mirrors as a whole. The
        // unflip listener sets the same four back to 0.
        a6.mainLayout.setRotationY(180);
        a6.contentLayout.setRotationY(180);
        a6.bulletsCounter.setRotationY(180);
        a6.bannerLayout.setRotationY(180);

        // Hide flipButton1 and show flipButton2 for user to revert the flip
        a6.flipButton1.setVisibility(View.GONE);
        // Only one flip button is visible at a time, so the matching undo is the only one offered.
        a6.flipButton2.setVisibility(View.VISIBLE);
    }
}
