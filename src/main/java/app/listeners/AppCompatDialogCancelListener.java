/*
 * Click handler that cancels the AppCompat AlertDialog passed to its constructor, ignoring which
 * view was clicked.
 */
package app.listeners;

import android.view.View;

public final class AppCompatDialogCancelListener implements View.OnClickListener {

    public final androidx.appcompat.app.AlertDialog dialog;

    public AppCompatDialogCancelListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
