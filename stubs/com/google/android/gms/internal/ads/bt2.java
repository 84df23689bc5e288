// Stand-in for the ads service's target with two flags (O, I) and a handler (t).
package com.google.android.gms.internal.ads;

public class bt2 {
    public boolean O;
    public boolean I;
    public gs2 t;
}
