package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.AssaultRifleActivity7;

/**
 * Restores the unmirrored layout by setting every rotated view back to 0 degrees.
 */
public final class AssaultRifle7BackClickListener implements View.OnClickListener {
    public final AssaultRifleActivity7 activity;

    public AssaultRifle7BackClickListener(AssaultRifleActivity7 assaultRifleActivity7) {
        this.activity = assaultRifleActivity7;
    }

    @Override
    public final void onClick(View view) {
        AssaultRifleActivity7 assaultRifleActivity7 = this.activity;
        assaultRifleActivity7.relativeLayout.setRotationY(0.0f);
        assaultRifleActivity7.linearLayout.setRotationY(0.0f);
        assaultRifleActivity7.bulletCountTextView.setRotationY(0.0f);
        assaultRifleActivity7.bannerAdContainer.setRotationY(0.0f);
        // 8 is GONE and 0 is VISIBLE. This shows the button that flips the layout again.
        assaultRifleActivity7.backToBack.setVisibility(8);
        assaultRifleActivity7.backToBack1.setVisibility(0);
    }
}
