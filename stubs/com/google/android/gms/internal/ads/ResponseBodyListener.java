// Stand-in for the ads service's response-body listener: the stand-in takes the body and keeps nothing.
package com.google.android.gms.internal.ads;

public class ResponseBodyListener {
    public void onResponse(Object body) {
    }
}
