// Stand-in for the ads service's parsed response: a result and its cache entry.
package com.google.android.gms.internal.ads;

public class ParsedResponse {
    public ParsedResponse(Object result, Object cacheEntry) {
    }
}
