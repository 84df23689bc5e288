// Stand-in for the ads service's cache headers parser: the stand-in caches nothing, so there is no entry.
package com.google.android.gms.internal.ads;

public final class CacheHeaderParser {
    private CacheHeaderParser() {
    }

    public static Object parse(NetworkResponse response) {
        return null;
    }
}
