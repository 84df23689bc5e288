package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity6;

// Click listener to restore view of assault rifle 6 activity
public final class AssaultRifle6UnflipClick implements View.OnClickListener {

    public final AssaultRifleActivity6 activity;

    public AssaultRifle6UnflipClick(AssaultRifleActivity6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reset the Y-axis rotation of the views
        AssaultRifleActivity6 activity = this.activity;
        // Rotation 0 undoes the 180 degree mirror set by the flip listener on the same four views.
        activity.mainLayout.setRotationY(0);
        activity.contentLayout.setRotationY(0);
        activity.bulletsCounter.setRotationY(0);
        activity.bannerLayout.setRotationY(0);

        // Hide flipButton2 and show flipButton1 again
        activity.flipButton2.setVisibility(View.GONE);
        // Swaps the buttons back so that only the flip option is visible again.
        activity.flipButton1.setVisibility(View.VISIBLE);
    }
}
