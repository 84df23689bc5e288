// Stand-in for the ads service's listener told that an ad loaded.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import ads.client.IAdManager;
import ads.wrapper.IObjectWrapper;

public interface AdLoadedListener {
    void notifyAdLoad(IAdManager adManager, IObjectWrapper context) throws RemoteException;
}
