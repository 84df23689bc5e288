/*
 * Click handler that exits through finishAffinity, which finishes the dashboard activity and any
 * activities below it in the same task that share its affinity.
 */
package app.listeners;

import android.view.View;

import com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound.DashboardActivity;

public final class DashboardExitListener implements View.OnClickListener {

    public final DashboardActivity activity;

    public DashboardExitListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finishAffinity();
    }
}
