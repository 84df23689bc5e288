/*
 * Client side of a one-way binder call that reports an ad inspector closing. It wraps a remote
 * IBinder under the same interface descriptor that AdInspectorClosedStub registers, and sends the
 * InspectorResult as transaction 1.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.ads.ParcelHelper;

public final class AdInspectorClosedProxy extends BaseProxy implements AdInspectorClosedListener {
	public AdInspectorClosedProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
	}

	@Override
	public void onAdInspectorClosed(InspectorResult inspectorResult) throws RemoteException {
		// The request parcel carries only the parcelable result. Transaction code 1 must match the
		// case that AdInspectorClosedStub.dispatchTransaction handles, and no reply is read back.
		Parcel in = this.obtainRequest();
		ParcelHelper.writeParcelable(in, inspectorResult);
		this.transactIgnoringReply(in, 1);
	}
}
