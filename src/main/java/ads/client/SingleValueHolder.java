/*
 * One object stored as target serves several callback interfaces. Each method casts target to the
 * type that interface needs, so a holder built for one role throws ClassCastException if another
 * of its methods is called.
 */
package ads.client;

import ads.common.StateRegistry;
import ads.initialization.InitialStateFactory;
import ads.state.CompletedValueSource;
import ads.state.InitState;
import ads.state.InitStates;
import ads.state.InitialState;

import com.google.android.gms.internal.ads.CompletedValue;
import com.google.android.gms.internal.ads.ResultCallback;
import com.google.android.gms.internal.ads.ResultItem;
import com.google.android.gms.internal.ads.ResultSinkHolder;
import com.google.android.gms.internal.ads.gg0;
import com.google.android.gms.internal.ads.ix1;
import com.google.android.gms.internal.ads.za0;

public final class SingleValueHolder implements InitialStateFactory, gg0, ResultCallback, ix1, CompletedValueSource {
	public final Object target;

	public SingleValueHolder(Object target) {
		this.target = target;
	}

	/**
	 * Ignores target. Each call registers the shared InitStates.INSTANCE with StateRegistry again
	 * and wraps it in a new InitialState.
	 */
	@Override
	public Object createInitialState() {
		InitState initState = InitStates.INSTANCE;
		StateRegistry.register(initState);
		return new InitialState(initState);
	}

	@Override
	public void d(boolean event) {
		za0 target = (za0) this.target;
		target.d();
	}

	@Override
	public void onSuccess(Object value) {
		// The incoming value must be a ResultItem. It goes straight to the sink of the target
		// holder.
		ResultItem resultItem = (ResultItem) value;

		ResultSinkHolder target = (ResultSinkHolder) this.target;
		target.sink.accept(resultItem);
	}

	@Override
	public void onFailure(Throwable error) {
		// Failures are ignored.
	}

	@Override
	public Object getCompletedValue() {
		// The cast checks that target is a CompletedValue before it is returned.
		return (CompletedValue) this.target;
	}
}
