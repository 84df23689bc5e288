// Stand-in for the ads service's result callback: a value or a failure.
package com.google.android.gms.internal.ads;

public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
