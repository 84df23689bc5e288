package ads.client;

import android.content.Context;

import ads.initialization.InitCallback;
import ads.report.ReportHolder;
import app.worker.WorkLogger;

import com.google.android.gms.internal.ads.e00;
import com.google.android.gms.internal.ads.eb0;
import com.google.android.gms.internal.ads.ja0;
import com.google.android.gms.internal.ads.ns2;
import com.google.android.gms.internal.ads.o00;
import com.google.android.gms.internal.ads.os2;
import com.google.android.gms.internal.ads.p00;
import com.google.android.gms.internal.ads.rz;
import com.google.android.gms.internal.ads.tz;
import com.google.android.gms.internal.ads.xa0;

import java.util.Map;

/**
 * Runs one of several jobs chosen by type; first, second and third hold different types per case,
 * so constructor arguments must match the type given.
 */
public final class DeferredTask implements Runnable {
	public final int type;
	public final Object first;
	public final Object second;
	public final Object third;

	public DeferredTask(Object first, Object second, Object third, int type) {
		super();

		this.type = type;

		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public void run() {
		// Types 0 to 2 are fixed cases; any other value falls to the default build-result case.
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

				rz responseListener = reportHolder.listener;
				// A holder without a listener makes this task a no-op.
				if (responseListener != null) {
					responseListener.x(name, values);
				}

				return;
			case 2:
				this.rejectIfNotLoaded();
				return;
			default:
				ns2 buildResult = (ns2) this.first;
				os2 responseHandler = (os2) this.second;
				ja0 adCallback = (ja0) this.third;

				responseHandler.a(buildResult.a, buildResult.b, adCallback);
		}
	}

	/**
	 * Runs after a wait; under the shared lock it rejects the load only if its state is neither -1
	 * nor 1, so a load that already reached either of those states is left alone.
	 */
	private void rejectIfNotLoaded() {
		p00 syncState = (p00) this.first;
		eb0 load = (o00) this.second;
		tz errorCallback = (tz) this.third;

		synchronized (syncState.a) {
			if (load.a() == -1 || load.a() == 1) {
				return;
			}

			load.b();
			// Error callback is posted to an executor rather than called inline, so it does not
			// run while the lock is held.
			xa0.e.execute(new e00(errorCallback, 0));
			WorkLogger.warn("Could not receive loaded message in a timely manner. Rejecting.");
		}
	}

	/**
	 * Callback is stored but the type 0 path only calls init.
	 */
	public DeferredTask(InitOwner initOwner, Context context, InitCallback callback) {
		this.type = 0;
		this.first = initOwner;
		this.second = context;
		this.third = callback;
	}
}
