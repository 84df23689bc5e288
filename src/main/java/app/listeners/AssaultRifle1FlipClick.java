package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity1;

// Click listener to flip view of assault rifle 1 activity
public final class AssaultRifle1FlipClick implements View.OnClickListener {

    public final AssaultRifleActivity1 activity;

    public AssaultRifle1FlipClick(AssaultRifleActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mirror the views horizontally by rotating 180 degrees around the Y axis
        AssaultRifleActivity1 activity = this.activity;
        // The same 180 degree Y rotation on all four views mirrors the screen together. The unflip
        // listener resets them to 0.
        activity.mainLayout.setRotationY(180);
        activity.controlsLayout.setRotationY(180);
        activity.bulletsCounter.setRotationY(180);
        activity.bannerLayout.setRotationY(180);

        // Hide flipButton1 and show flipButton2 for user to revert the flip
        activity.flipButton1.setVisibility(View.GONE);
        // Only one of the two flip buttons is shown at a time.
        activity.flipButton2.setVisibility(View.VISIBLE);
    }
}
