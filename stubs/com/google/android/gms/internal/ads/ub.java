// Stand-in for the ads service's advertising id holder: context (a), client (f), whether to make one (i).
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class ub {
    public static int r;

    public Context a;
    public AdvertisingIdClient f;
    public boolean i;
}
