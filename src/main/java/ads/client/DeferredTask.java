/*
 * Multipurpose Runnable whose behaviour is chosen by an int type. It holds three untyped slots,
 * and each branch casts them to what it needs. A slot holding the wrong type fails with
 * ClassCastException only when run() executes.
 */
package ads.client;

import android.content.Context;

import ads.initialization.InitCallback;
import ads.report.ReportHolder;
import app.worker.WorkLogger;

import com.google.android.gms.internal.ads.AdCallback;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AwaitingLoad;
import com.google.android.gms.internal.ads.BuildResult;
import com.google.android.gms.internal.ads.LoadErrorCallback;
import com.google.android.gms.internal.ads.LoadErrorTask;
import com.google.android.gms.internal.ads.PendingLoad;
import com.google.android.gms.internal.ads.ReportListener;
import com.google.android.gms.internal.ads.ResponseHandler;
import com.google.android.gms.internal.ads.SharedLoadState;

import java.util.Map;

public final class DeferredTask implements Runnable {
	public final int type;
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * Callers must fill first, second and third with the types that the chosen type branch casts
	 * to. Type 0 expects an InitOwner and a Context. Type 1 expects a ReportHolder, a String name
	 * and a Map. Type 2 expects a SharedLoadState, an AwaitingLoad and a LoadErrorCallback. Any
	 * other value expects a BuildResult, a ResponseHandler and an AdCallback.
	 */
	public DeferredTask(Object first, Object second, Object third, int type) {
		super();

		this.type = type;

		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public void run() {
		switch (this.type) {
			case 0:
				InitOwner initOwner = (InitOwner) this.first;
				Context context = (Context) this.second;

				synchronized (initOwner.lock) {
					initOwner.init(context);
				}

				return;
			case 1:
				ReportHolder reportHolder = (ReportHolder) this.first;
				String name = (String) this.second;
				Map values = (Map) this.third;

				// A holder with no listener set makes this branch a no-op instead of a
				// NullPointerException.
				ReportListener reportListener = reportHolder.listener;
				if (reportListener != null) {
					reportListener.onReport(name, values);
				}

				return;
			case 2:
				this.rejectIfNotLoaded();
				return;
			default:
				BuildResult buildResult = (BuildResult) this.first;
				ResponseHandler responseHandler = (ResponseHandler) this.second;
				AdCallback adCallback = (AdCallback) this.third;

				responseHandler.handle(buildResult.first, buildResult.second, adCallback);
		}
	}

	/**
	 * Runs under the shared load lock, so checking and rejecting the load happen atomically with
	 * respect to other code holding that lock.
	 */
	private void rejectIfNotLoaded() {
		SharedLoadState syncState = (SharedLoadState) this.first;
		PendingLoad load = (AwaitingLoad) this.second;
		LoadErrorCallback errorCallback = (LoadErrorCallback) this.third;

		synchronized (syncState.lock) {
			// A state of -1 or 1 returns without action. Any other state, for example 0, leads to
			// reject, an error task and a warning.
			if (load.getState() == -1 || load.getState() == 1) {
				return;
			}

			load.reject();
			// The error callback is posted to the background executor with code 0 rather than
			// invoked here, so it does not run while syncState.lock is held.
			AdsExecutors.background.execute(new LoadErrorTask(errorCallback, 0));
			WorkLogger.warn("Could not receive loaded message in a timely manner. Rejecting.");
		}
	}

	/**
	 * Shortcut for type 0. It matches ContextInitTask, and the callback is stored in third but not
	 * read by run().
	 */
	public DeferredTask(InitOwner initOwner, Context context, InitCallback callback) {
		this.type = 0;
		this.first = initOwner;
		this.second = context;
		this.third = callback;
	}
}
