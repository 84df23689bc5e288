package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click handler that cancels the platform AlertDialog stored at construction, whichever view was
 * clicked.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
