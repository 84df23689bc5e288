// Stand-in for the ads service's ad loader: context (i), listeners (n) and the ad manager source (p).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zl0 {
    public Context i;
    public Listeners n;
    public Source p;

    public static class Listeners {
        public pv d;
    }

    public interface Source {
        Object b();
    }
}
