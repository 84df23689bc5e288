// Stand-in for the ads service's listener told that an ad loaded.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import ads.client.IAdManager;
import ads.wrapper.IObjectWrapper;

public interface pv {
    void J1(IAdManager adManager, IObjectWrapper context) throws RemoteException;
}
