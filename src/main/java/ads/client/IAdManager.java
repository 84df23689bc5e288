/*
 * Binder-capable contract for a single ad manager. It covers lifecycle (destroy, pause, resume),
 * loading and its status (loadAd, loadAdWithCallback, stopLoading, isLoading, isReady), ad sizing
 * and options, and registration of listeners and delegates. It also has notify calls for opened,
 * closed, clicked, loaded and impression events, and getters for response data. Every method
 * declares RemoteException, so callers going through a proxy must handle transport failure on each
 * call.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import ads.wrapper.IObjectWrapper;

import com.google.android.gms.internal.ads.AdEventDelegate;
import com.google.android.gms.internal.ads.Correlator;
import com.google.android.gms.internal.ads.RewardListener;

public interface IAdManager extends IInterface {

    void destroy() throws RemoteException;

    void setVideoOptions(VideoOptionsParcel parcel) throws RemoteException;

    void pause() throws RemoteException;

    /**
     * Differs from loadAd in returning nothing. The caller passes an IAdLoadCallback instead of
     * reading loadAd's boolean.
     */
    void loadAdWithCallback(AdRequestParcel parcel, IAdLoadCallback callback) throws RemoteException;

    void resume() throws RemoteException;

    void setCorrelator(Correlator correlator) throws RemoteException;

    void setAdSize(AdSizeParcel parcel) throws RemoteException;

    void stopLoading() throws RemoteException;

    void showInterstitial() throws RemoteException;

    void recordManualImpression() throws RemoteException;

    /**
     * The notify methods that follow take no arguments, so each event carries no data beyond the
     * call itself.
     */
    void notifyAdLoaded() throws RemoteException;

    void notifyAdClicked() throws RemoteException;

    void setOnPaidEventListener(IOnPaidEventListener listener) throws RemoteException;

    void setRewardListener(RewardListener listener) throws RemoteException;

    void setManualImpressionsEnabled(boolean enabled) throws RemoteException;

    void setAdEventDelegate(AdEventDelegate delegate) throws RemoteException;

    boolean loadAd(AdRequestParcel parcel) throws RemoteException;

    void setAdClickListener(IAdClickListener listener) throws RemoteException;

    void setImmersiveMode(boolean immersive) throws RemoteException;

    AdSizeParcel getAdSize() throws RemoteException;

    void setObjectWrapper(IObjectWrapper wrapper) throws RemoteException;

    /**
     * Returns what setAdListener registered. getAppEventListener pairs with setAppEventListener in
     * the same way.
     */
    IAdListener getAdListener() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    IAppEventListener getAppEventListener() throws RemoteException;

    void notifyAdClosed() throws RemoteException;

    IObjectWrapper getObjectWrapper() throws RemoteException;

    void notifyAdOpened() throws RemoteException;

    IResponseInfo getResponseInfo() throws RemoteException;

    boolean isLoading() throws RemoteException;

    void setAdLoadListener(IAdLoadListener listener) throws RemoteException;

    IVideoController getVideoController() throws RemoteException;

    void setRequestInfo(RequestInfoParcel parcel) throws RemoteException;

    String getAdUnitId() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    boolean isReady() throws RemoteException;

    void setStateCallback(IStateCallback callback) throws RemoteException;

    void setAdListener(IAdListener listener) throws RemoteException;

    void setAppEventListener(IAppEventListener listener) throws RemoteException;

    String getResponseId() throws RemoteException;

    void notifyAdImpression() throws RemoteException;
}
