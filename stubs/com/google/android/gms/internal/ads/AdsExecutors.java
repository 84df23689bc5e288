// Stand-in for the ads service's background executors: background runs tasks off the caller's thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor background = Executors.newCachedThreadPool();

    private AdsExecutors() {
    }
}
