package ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

/**
 * A small dialog shown while an interstitial ad is about to appear. It is built on the first show(),
 * since screens create it before their window exists.
 */
public final class LoadingDialog {
    private final Activity activity;
    private Dialog dialog;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // The dialog is built once and reused, so later show() calls reopen the same dialog.
        if (dialog == null) {
            TextView text = new TextView(activity);
            text.setText("Loading ad...");
            text.setPadding(48, 48, 48, 48);
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(text);
            // Because it is not cancelable, only dismiss() closes it.
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    /**
     * Call this only after show(); until then the dialog field is null.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
