// Stand-in for the ads service's remote module loader: the stand-in has no remote modules, so it finds no binder.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;

public final class pa0 {
    public static pa0 a(Context context) {
        return new pa0();
    }

    public IBinder b(String className) {
        return null;
    }
}
