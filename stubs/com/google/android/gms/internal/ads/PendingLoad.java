// Stand-in for the ads service's pending load: its state and the rejection of it.
package com.google.android.gms.internal.ads;

public interface PendingLoad {
    int getState();

    void reject();
}
