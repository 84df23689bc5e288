/*
 * Creates rewarded ads for an AdCreatorBase caller. It holds a context, an ad unit id and options.
 * One path asks an AdManagerCreator for a remote ad. The other loads a creator binder by class
 * name through ModuleLoader, asks it for a new ad, and returns a local object or a proxy. Failures
 * are logged and turned into null.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import ads.wrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.AdOptions;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.IRewardedAd;
import com.google.android.gms.internal.ads.ModuleLoader;
import com.google.android.gms.internal.ads.RemoteCallException;
import com.google.android.gms.internal.ads.RewardedAdCreatorProxy;
import com.google.android.gms.internal.ads.RewardedAdOptions;
import com.google.android.gms.internal.ads.RewardedAdProxy;

public final class RewardedAdCreator extends AdCreatorBase {

	public final Context context;
	public final String adUnitId;
	public final AdOptions requestParams;

	/**
	 * Options are taken as RewardedAdOptions but stored as AdOptions, so both creation paths pass
	 * the same object.
	 */
	public RewardedAdCreator(Context context, String adUnitId, RewardedAdOptions requestParams) {
		super();
		this.context = context;
		this.adUnitId = adUnitId;
		this.requestParams = requestParams;
	}

	@Override
	public Object ensureInitialized() {
		// Initializes services with the "rewarded" tag before returning a fresh RewardedAdStub.
		ServiceSetup.initialize(this.context, "rewarded");
		return new RewardedAdStub();
	}

	@Override
	public Object createRemoteAd(AdManagerCreator adManagerCreator) throws RemoteException {
		return adManagerCreator.createRewardedAd(
				new ObjectWrapper<>(this.context),
				this.adUnitId,
				this.requestParams,
				223104000
		);
	}

	@Override
	public Object getRemoteRewardedAd() throws RemoteException {
		final ObjectWrapper wrapper = new ObjectWrapper<>(this.context);

		RewardedAdCreatorProxy creator = null;

		try {
			// A null binder leaves creator null. The later newRewardedAd call then throws
			// NullPointerException, which the second catch logs before returning null.
			IBinder binder = ModuleLoader.forContext(this.context).loadBinder("com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl");
			if (binder == null) {
				creator = null;
			}
			else {
				final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
				// queryLocalInterface yields a non-null object only when the implementation lives
				// in this process. Otherwise the binder is wrapped in a new proxy.
				if (queryLocalInterface instanceof RewardedAdCreatorProxy) {
					creator = (RewardedAdCreatorProxy) queryLocalInterface;
				}
				else {
					creator = new RewardedAdCreatorProxy(binder);
				}
			}
		}
		catch (Exception e) {
			AdsLog.remoteCallFailed("#007 Could not call remote method.", new RemoteCallException(e));
			return null;
		}

		try {
			final IBinder newRewardedAd = creator.newRewardedAd(wrapper, this.adUnitId, this.requestParams);
			if (newRewardedAd == null) {
				return null;
			}

			final IInterface queryLocalInterface2 = newRewardedAd.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");

			// The same local-or-proxy choice applies to the returned ad: an in-process IRewardedAd
			// is used directly, and any other binder gets a RewardedAdProxy.
			if (queryLocalInterface2 instanceof IRewardedAd) {
				return (IRewardedAd) queryLocalInterface2;
			}

			return new RewardedAdProxy(newRewardedAd);

		} catch (RemoteException | NullPointerException e) {
			AdsLog.remoteCallFailed("#007 Could not call remote method.", e);
			return null;
		}
	}
}
