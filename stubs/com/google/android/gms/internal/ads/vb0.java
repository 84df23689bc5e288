// Stand-in for the ads service's follow-up task of a video view listener: nothing follows in the stand-in.
package com.google.android.gms.internal.ads;

public final class vb0 implements Runnable {
    public vb0(yb0 listener, int kind) {
    }

    @Override
    public void run() {
    }
}
