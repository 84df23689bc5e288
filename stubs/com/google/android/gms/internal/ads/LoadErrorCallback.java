// Stand-in for the ads service's error callback of a load (DeferredTask hands it to LoadErrorTask).
package com.google.android.gms.internal.ads;

public interface LoadErrorCallback {
}
