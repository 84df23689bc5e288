// Stand-in for the ads service's flag keeper whose store (d) gives the job that persists flags.
package com.google.android.gms.internal.ads;

public class k61 {
    public Store d;

    public interface Store {
        Object f();
    }
}
