// Stand-in for the ads service's rewarded ad creator proxy: the stand-in service creates no rewarded ads.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

import ads.wrapper.IObjectWrapper;

public class k70 extends BaseProxy {
    public k70(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
    }

    public IBinder a3(IObjectWrapper wrapper, String adUnitId, u10 requestParams) throws RemoteException {
        return null;
    }
}
