// Stand-in for the ads service's ad inspector closed listener.
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdInspectorClosedListener extends IInterface {
    void onAdInspectorClosed(InspectorResult inspectorResult) throws RemoteException;
}
