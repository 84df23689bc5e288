// Stand-in for the ads service's connection holder: its listener (n).
package com.google.android.gms.common.api.internal;

public class k0_2 {
    public j0_2 n;
}
