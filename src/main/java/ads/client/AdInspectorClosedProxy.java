package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.ads.rd;

public final class AdInspectorClosedProxy extends pd implements AdInspectorClosedListener {
	public AdInspectorClosedProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
	}

	@Override
	public void onAdInspectorClosed(InspectorResult inspectorResult) throws RemoteException {
		Parcel in = this.D();
		rd.c(in, inspectorResult);
		this.f0(in, 1);
	}
}
