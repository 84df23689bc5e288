/*
 * Receiving side of the inspector-closed listener. It decodes binder transactions and hands them
 * to the subclass's onAdInspectorClosed. The descriptor and transaction code 1 match
 * AdInspectorClosedProxy.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.BaseStub;
import com.google.android.gms.internal.ads.ParcelHelper;

public abstract class AdInspectorClosedStub extends BaseStub implements AdInspectorClosedListener {

	public AdInspectorClosedStub() {
		super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
	}

	@Override
	public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
		// Returning false for an unknown code leaves that transaction unhandled by this stub, so
		// the base class decides what happens next.
		switch (code) {
			case 1:
				InspectorResult inspectorResult = (InspectorResult) ParcelHelper.readParcelable(data, InspectorResult.CREATOR);
				// Checks that the result was the whole payload before the listener runs, so a
				// malformed request never reaches onAdInspectorClosed.
				ParcelHelper.checkFullyConsumed(data);
				this.onAdInspectorClosed(inspectorResult);
				reply.writeNoException();
				return true;
			default:
				return false;
		}
	}
}
