// Stand-in for the ads service's task that reports a load error to its callback: the stand-in callback takes no report.
package com.google.android.gms.internal.ads;

public final class LoadErrorTask implements Runnable {
    public LoadErrorTask(LoadErrorCallback callback, int kind) {
    }

    @Override
    public void run() {
    }
}
