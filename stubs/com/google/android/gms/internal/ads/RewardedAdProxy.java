// Stand-in for the ads service's rewarded ad proxy around a remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class RewardedAdProxy extends BaseProxy implements IRewardedAd {
    public RewardedAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }
}
