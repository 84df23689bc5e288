/*
 * Client proxy for AdMetadataListener. It forwards each notification as transaction 1 with an
 * empty request and ignores the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.BaseProxy;

public final class AdMetadataListenerProxy extends BaseProxy implements AdMetadataListener {
	public AdMetadataListenerProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
	}

	@Override
	public void onAdMetadataChanged() throws RemoteException {
		this.transactIgnoringReply(this.obtainRequest(), 1);
	}
}
