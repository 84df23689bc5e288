// Stand-in for the ads service's worker logger: writes to the Android log.
package app.worker;

import android.util.Log;

public final class WorkLogger {
    private WorkLogger() {
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
