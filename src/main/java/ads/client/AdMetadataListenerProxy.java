package ads.client;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.pd;

public final class AdMetadataListenerProxy extends pd implements AdMetadataListener {
	public AdMetadataListenerProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
	}

	@Override
	public void onAdMetadataChanged() throws RemoteException {
		this.f0(this.D(), 1);
	}
}
