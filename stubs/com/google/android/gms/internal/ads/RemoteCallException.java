// Stand-in for the ads service's wrapper of a failure met while calling the remote side.
package com.google.android.gms.internal.ads;

public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(Throwable cause) {
        super(cause);
    }
}
