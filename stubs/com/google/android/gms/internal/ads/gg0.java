// Stand-in for one of the ads service's callback roles SingleValueHolder takes: an event with a flag.
package com.google.android.gms.internal.ads;

public interface gg0 {
    void d(boolean event);
}
