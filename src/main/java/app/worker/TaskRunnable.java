/*
 * Runs one of seven small tasks on a stored target, chosen by the integer kind set at
 * construction, and casts the target to the type that branch needs. Kinds 0 and 2 to 6 each act on
 * one object: an InfoHolder dispatch, a lazy start of an advertising-id client, hiding a video
 * view and queuing follow-up work, notifying an ad-loaded listener, passing flags to hx1, and
 * completing a TaskCompletionSource. Kind 1 and every unknown kind share one branch on a bt2
 * target. The two branches that catch exceptions log them or clear state; nothing is retried.
 */
package app.worker;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import ads.client.IAdManager;
import ads.wrapper.ObjectWrapper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.ads.AdLoadedListener;
import com.google.android.gms.internal.ads.AdLoader;
import com.google.android.gms.internal.ads.AdVideoView;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AdvertisingIdHolder;
import com.google.android.gms.internal.ads.VideoViewListener;
import com.google.android.gms.internal.ads.bt2;
import com.google.android.gms.internal.ads.bv1;
import com.google.android.gms.internal.ads.gs2;
import com.google.android.gms.internal.ads.hx1;
import com.google.android.gms.internal.ads.k61;
import com.google.android.gms.internal.ads.vb0;
import com.google.android.gms.internal.ads.wu1;
import com.google.android.gms.internal.ads.yb0;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.ServicesNotAvailableException;
import common.ServicesRepairableException;

import java.io.IOException;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                InfoHolder infoHolder = (InfoHolder) this.target;
                infoHolder.dispatch(infoHolder.context);
                return;
            case 1:
            default:
                bt2 bt2Var = (bt2) this.target;
                // When O is set the branch stops without touching t; the getClass call below makes
                // a null t fail right there with NullPointerException before c is called.
                if (bt2Var.O) {
                    return;
                }
                gs2 gs2Var = bt2Var.t;
                gs2Var.getClass();
                gs2Var.c(bt2Var);
                return;
            case 2:
                AdvertisingIdHolder idHolder = (AdvertisingIdHolder) this.target;
                idHolder.getClass();
                try {
                    // The client is created only once and only when clientEnabled is set; a later run
                    // keeps the existing one.
                    if (idHolder.client == null && idHolder.clientEnabled) {
                        AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(idHolder.context);
                        advertisingIdClient.start();
                        idHolder.client = advertisingIdClient;
                        return;
                    }
                    return;
                } catch (ServicesNotAvailableException | IOException | ServicesRepairableException unused) {
                    idHolder.client = null;
                    return;
                }
            case 3:
                VideoViewListener listener = ((AdVideoView) this.target).listener;
                // Without a listener nothing happens, and the view stays as it is.
                if (listener == null) {
                    return;
                }
                yb0 yb0Var = (yb0) listener;
                // The view is hidden at once on the current thread, while the vb0 work is queued
                // on MainHandler.handler rather than run here.
                yb0Var.view.setVisibility(View.INVISIBLE);
                MainHandler.handler.post(new vb0(yb0Var, 0));
                return;
            case 4:
                AdLoader adLoader = (AdLoader) this.target;
                AdLoadedListener adLoadedListener = adLoader.listeners.adLoadedListener;
                if (adLoadedListener != null) {
                    try {
                        IAdManager adManager = (IAdManager) adLoader.adManagerSource.get();
                        Context context = adLoader.context;
                        // Nothing is sent without a listener; a RemoteException is logged and dropped
                        // rather than rethrown.
                        adLoadedListener.notifyAdLoad(adManager, new ObjectWrapper<>(context));
                        return;
                    } catch (RemoteException e) {
                        AdsLog.error("RemoteException when notifyAdLoad is called", e);
                        return;
                    }
                }
                return;
            case 5:
                hx1.b(((k61) this.target).d.f(), "persistFlags");
                return;
            case 6:
                // The source is completed at once with a wu1 wrapping a new bv1, after a debug log
                // under tag GASS. setResult throws IllegalStateException on a source that is
                // already complete, so each runnable of this kind needs a source that has not been
                // completed.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                bv1 bv1Var = new bv1();
                Log.d("GASS", "Clearcut logging disabled");
                taskCompletionSource.setResult(new wu1(bv1Var));
                return;
        }
    }
}
