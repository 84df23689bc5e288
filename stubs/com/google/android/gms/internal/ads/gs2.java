// Stand-in for the ads service's handler that bt2 hands itself to.
package com.google.android.gms.internal.ads;

public interface gs2 {
    void c(bt2 target);
}
