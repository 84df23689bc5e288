// Stand-in for the ads service's wrapper of a failure met while calling the remote side.
package com.google.android.gms.internal.ads;

public final class oa0 extends RuntimeException {
    public oa0(Throwable cause) {
        super(cause);
    }
}
