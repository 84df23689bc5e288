// Stand-in for the ads service's SDK start: nothing to start without a network, so it reports done at once.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import startup.StartupListener;

public final class x {
    private x() {
    }

    public static void e(Context context, StartupListener listener) {
        listener.onComplete();
    }
}
