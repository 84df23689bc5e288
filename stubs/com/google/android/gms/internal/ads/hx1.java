// Stand-in for the ads service's helper that watches a named pending job: the stand-in watches nothing.
package com.google.android.gms.internal.ads;

public final class hx1 {
    private hx1() {
    }

    public static void b(Object job, String name) {
    }
}
