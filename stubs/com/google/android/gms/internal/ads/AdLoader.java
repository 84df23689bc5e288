// Stand-in for the ads service's ad loader: its context, listeners and ad manager source.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoader {
    public Context context;
    public Listeners listeners;
    public Source adManagerSource;

    public static class Listeners {
        public AdLoadedListener adLoadedListener;
    }

    public interface Source {
        Object get();
    }
}
