// Stand-in for the ads service's connection listener that takes a failed connection's result.
package com.google.android.gms.common.api.internal;

import common.ConnectionResult;

public interface ConnectionFailedListener extends ConnectionListener {
    void onConnectionFailed(ConnectionResult result);
}
