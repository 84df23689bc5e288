// Stand-in for the ads service's error callback of a load (DeferredTask hands it to e00).
package com.google.android.gms.internal.ads;

public interface tz {
}
