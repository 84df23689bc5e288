// Stand-in for the ads service's network logger: logging is off in the stand-in, so nothing is recorded.
package com.google.android.gms.internal.ads;

public class NetworkLogger {
    public static boolean isEnabled() {
        return false;
    }

    public void log(String event, Runnable details) {
    }
}
