// Stand-in for the ads service's connection listener (ConnectionFailedListener is one).
package com.google.android.gms.common.api.internal;

public interface ConnectionListener {
}
