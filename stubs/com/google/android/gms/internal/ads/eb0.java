// Stand-in for the ads service's pending load: its state (a) and the rejection of it (b).
package com.google.android.gms.internal.ads;

public interface eb0 {
    int a();

    void b();
}
