/*
 * Click handler that cancels the platform AlertDialog it was built with, whichever view is
 * clicked.
 */
package app.listeners;

import android.view.View;

public final class AlertDialogCancelListener implements View.OnClickListener {

    public final android.app.AlertDialog dialog;

    public AlertDialogCancelListener(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
