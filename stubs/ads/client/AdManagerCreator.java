// Stand-in for the ads service's ad manager creator.
package ads.client;

import android.os.IBinder;
import android.os.RemoteException;

import ads.wrapper.IObjectWrapper;

import com.google.android.gms.internal.ads.AdOptions;

public interface AdManagerCreator {
    IBinder createRewardedAd(IObjectWrapper wrapper, String adUnitId, AdOptions requestParams, int version) throws RemoteException;
}
