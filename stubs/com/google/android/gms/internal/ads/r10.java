// Stand-in for the ads service's rewarded ad request options: one kind of u10.
package com.google.android.gms.internal.ads;

public interface r10 extends u10 {
}
