// Stand-in for one of the ads service's callback roles SingleValueHolder takes (no members called).
package com.google.android.gms.internal.ads;

public interface ix1 {
}
