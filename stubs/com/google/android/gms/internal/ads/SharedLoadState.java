// Stand-in for the ads service's shared load state: just its lock.
package com.google.android.gms.internal.ads;

public class SharedLoadState {
    public final Object lock = new Object();
}
