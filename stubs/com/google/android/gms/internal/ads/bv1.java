// Stand-in for the ads service's empty log record.
package com.google.android.gms.internal.ads;

public class bv1 {
}
