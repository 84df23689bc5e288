// Stand-in for the ads service's base of ad creators: the three steps a creator gives.
package ads.client;

import android.os.RemoteException;

public abstract class AdCreatorBase {
    public abstract Object ensureInitialized();

    public abstract Object createRemoteAd(AdManagerCreator adManagerCreator) throws RemoteException;

    public abstract Object getRemoteRewardedAd() throws RemoteException;
}
