// Stand-in for the ads service's target that SingleValueHolder notifies (d).
package com.google.android.gms.internal.ads;

public interface za0 {
    void d();
}
