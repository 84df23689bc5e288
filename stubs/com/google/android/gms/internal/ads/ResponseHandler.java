// Stand-in for the ads service's response handler.
package com.google.android.gms.internal.ads;

public interface ResponseHandler {
    void handle(Object first, Object second, AdCallback callback);
}
