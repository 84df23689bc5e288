// Stand-in for the ads service's SDK start: nothing to start without a network, so it reports done at once.
package startup;

import android.content.Context;

public final class AdsStartup {
    private AdsStartup() {
    }

    public static void initialize(Context context, StartupListener listener) {
        // Calls back at once here; the real SDK calls back after starting.
        listener.onComplete();
    }
}
