// Stand-in for the ads service's remote module loader: the stand-in has no remote modules, so it finds no binder.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;

public final class ModuleLoader {
    public static ModuleLoader forContext(Context context) {
        return new ModuleLoader();
    }

    public IBinder loadBinder(String className) {
        return null;
    }
}
