// Stand-in for the ads service's logger result built from a log record.
package com.google.android.gms.internal.ads;

public class wu1 {
    public wu1(bv1 record) {
    }
}
