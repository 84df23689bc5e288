/*
 * Runs one of two callbacks on a stored target, chosen by the integer kind given at construction.
 * Kind 0 makes an InfoHolder dispatch with its own context. Any other kind reports a failed
 * connection to the listener of a ConnectionHolder.
 */
package app.worker;

import com.google.android.gms.common.api.internal.ConnectionFailedListener;
import com.google.android.gms.common.api.internal.ConnectionHolder;
import com.google.android.gms.common.api.internal.ConnectionListener;

import common.ConnectionResult;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target must have the type that its kind is cast to in run.
     */
    public CallbackRunnable(Object target, int kind) {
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
            default:
                // Every kind other than 0 reports a ConnectionResult with code 4 to the listener
                // of the ConnectionHolder target.
                ConnectionListener listener = ((ConnectionHolder) this.target).listener;
                ConnectionResult connectionResult = new ConnectionResult(4);
                ((ConnectionFailedListener) listener).onConnectionFailed(connectionResult);
                return;
        }
    }
}
