// Stand-in for the ads service's result callback: a value or a failure.
package com.google.android.gms.internal.ads;

public interface k22 {
    void e(Object value);

    void p(Throwable error);
}
