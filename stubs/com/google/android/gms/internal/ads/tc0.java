// Stand-in for the ads service's video view: its volume settings (b), player (p) and listener (n).
package com.google.android.gms.internal.ads;

public class tc0 {
    public nc0 b;
    public bc0 p;
    public rb0 n;
}
