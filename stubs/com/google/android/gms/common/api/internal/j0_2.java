// Stand-in for the ads service's connection listener (a0_2 is one).
package com.google.android.gms.common.api.internal;

public interface j0_2 {
}
