// Stand-in for the ads service's cache headers parser: the stand-in caches nothing, so there is no entry.
package com.google.android.gms.internal.ads;

public final class f8 {
    private f8() {
    }

    public static Object b(i7_2 response) {
        return null;
    }
}
