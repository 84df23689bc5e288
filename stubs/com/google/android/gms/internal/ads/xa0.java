// Stand-in for the ads service's background executors: e runs tasks off the caller's thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class xa0 {
    public static final Executor e = Executors.newCachedThreadPool();

    private xa0() {
    }
}
