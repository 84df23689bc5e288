// Stand-in for the ads service's result item (SingleValueHolder passes it on).
package com.google.android.gms.internal.ads;

public interface ResultItem {
}
