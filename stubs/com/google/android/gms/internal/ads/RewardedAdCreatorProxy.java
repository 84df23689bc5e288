// Stand-in for the ads service's rewarded ad creator proxy: the stand-in service creates no rewarded ads.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

import ads.wrapper.IObjectWrapper;

public class RewardedAdCreatorProxy extends BaseProxy {
    public RewardedAdCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
    }

    public IBinder newRewardedAd(IObjectWrapper wrapper, String adUnitId, AdOptions requestParams) throws RemoteException {
        return null;
    }
}
