// Stand-in for the ads service's ad callback handed to a ResponseHandler.
package com.google.android.gms.internal.ads;

public interface AdCallback {
}
