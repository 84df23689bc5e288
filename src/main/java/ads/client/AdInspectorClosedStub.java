package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.ads.rd;

public abstract class AdInspectorClosedStub extends qd implements AdInspectorClosedListener {

	public AdInspectorClosedStub() {
		super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
	}

	@Override
	public boolean e4(int code, Parcel parcel, Parcel parcel2) throws RemoteException {
		switch (code) {
			case 1:
				InspectorResult inspectorResult = (InspectorResult) rd.a(parcel, InspectorResult.CREATOR);
				// Checks that the request parcel was fully consumed before dispatching.
				rd.b(parcel);
				this.onAdInspectorClosed(inspectorResult);
				parcel2.writeNoException();
				return true;
			default:
				return false;
		}
	}
}
