// Stand-in for the ads service's rewarded ad proxy around a remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class e70 extends BaseProxy implements g70 {
    public e70(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }
}
