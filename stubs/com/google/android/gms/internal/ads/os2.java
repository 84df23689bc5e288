// Stand-in for the ads service's response handler.
package com.google.android.gms.internal.ads;

public interface os2 {
    void a(Object first, Object second, ja0 callback);
}
