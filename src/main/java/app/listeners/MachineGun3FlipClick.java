package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.MachineGunActivity3;

// Click listener to flip view of machine gun activity
public final class MachineGun3FlipClick implements View.OnClickListener {

    public final MachineGunActivity3 activity;

    public MachineGun3FlipClick(MachineGunActivity3 activity) {
        this.activity = activity;
    }

    /**
     * Rotations are absolute, so a second click changes nothing. All four views must get the same
     * angle, or the counter and banner no longer line up with the mirrored layout.
     */
    @Override
    public void onClick(View v) {
        // Mirror the views horizontally by rotating 180 degrees around the Y axis
        MachineGunActivity3 activity = this.activity;
        // The same 180 degree Y rotation on all four views mirrors the screen as one.
        activity.mainLayout.setRotationY(180);
        activity.contentLayout.setRotationY(180);
        activity.bulletsCounter.setRotationY(180);
        activity.bannerLayout.setRotationY(180);

        // Hide flipButton1 and show flipButton2 for user to revert the flip
        activity.flipButton1.setVisibility(View.GONE);
        // Only the undo button stays visible while the view is mirrored.
        activity.flipButton2.setVisibility(View.VISIBLE);
    }
}
