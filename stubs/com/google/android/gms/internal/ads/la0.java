// Stand-in for the ads service's network logger: logging is off in the stand-in, so nothing is recorded.
package com.google.android.gms.internal.ads;

public class la0 {
    public static boolean c() {
        return false;
    }

    public void d(String event, Runnable details) {
    }
}
