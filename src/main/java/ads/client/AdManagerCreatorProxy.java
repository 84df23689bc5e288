/*
 * Client proxy for the remote ad-manager factory. Its one call marshals the arguments into a
 * parcel and makes transaction 2. It returns the binder of the created ad manager for the caller
 * to wrap.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.wrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.AdOptions;
import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.ads.ParcelHelper;

public final class AdManagerCreatorProxy extends BaseProxy {
	public AdManagerCreatorProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
	}

	/**
	 * Argument order on the wire is wrapper, size, key, options, a fixed int, then n. The remote
	 * side reads them positionally, so reordering these writes breaks the call.
	 */
	public IBinder createAdManager(ObjectWrapper wrapper, AdSizeParcel adSizeParcel, String key, AdOptions adOptions, int n) throws RemoteException {
		Parcel in = this.obtainRequest();
		ParcelHelper.writeInterface(in, wrapper);
		ParcelHelper.writeParcelable(in, adSizeParcel);
		in.writeString(key);
		ParcelHelper.writeInterface(in, adOptions);
		in.writeInt(223104000);
		in.writeInt(n);
		Parcel out = this.transactForReply(in, 2);

		// The binder is read before the reply parcel is recycled, because the parcel must not be
		// read after recycle().
		IBinder adManagerBinder = out.readStrongBinder();
		out.recycle();
		return adManagerBinder;
	}
}
