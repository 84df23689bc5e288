// Stand-in for the ads service's pending load that waits for a loaded message: one kind of eb0.
package com.google.android.gms.internal.ads;

public interface o00 extends eb0 {
}
