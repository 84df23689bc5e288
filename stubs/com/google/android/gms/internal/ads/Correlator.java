// Stand-in for the ads service's correlator (IAdManager names it).
package com.google.android.gms.internal.ads;

public interface Correlator {
}
