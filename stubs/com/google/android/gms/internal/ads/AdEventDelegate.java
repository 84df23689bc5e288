// Stand-in for the ads service's ad event delegate (IAdManager names it).
package com.google.android.gms.internal.ads;

public interface AdEventDelegate {
}
