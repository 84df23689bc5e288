// Stand-in for the ads service's completed value result (SingleValueHolder hands it back).
package com.google.android.gms.internal.ads;

public interface CompletedValue {
}
