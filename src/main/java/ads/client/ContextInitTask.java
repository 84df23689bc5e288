/*
 * Runnable that initializes an InitOwner for a given Context. It holds the owner's lock during
 * init, so concurrent runs execute one at a time.
 */
package ads.client;

import android.content.Context;

import ads.initialization.InitCallback;

public final class ContextInitTask implements Runnable {

	public final InitOwner owner;
	public final Context context;
	public final InitCallback callback;

	public ContextInitTask(InitOwner owner, Context context, InitCallback callback) {
		this.owner = owner;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void run() {
		// Because the lock belongs to the owner rather than this task, it also serializes with
		// DeferredTask type 0, which takes the same lock.
		synchronized (this.owner.lock) {
			this.owner.init(this.context);
		}
	}
}
