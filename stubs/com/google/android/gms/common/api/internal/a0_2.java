// Stand-in for the ads service's connection listener that takes a failed connection's result.
package com.google.android.gms.common.api.internal;

import common.ConnectionResult;

public interface a0_2 extends j0_2 {
    void b(ConnectionResult result);
}
