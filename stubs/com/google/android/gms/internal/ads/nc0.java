// Stand-in for the ads service's volume settings: on (c), muted (e) and level (f).
package com.google.android.gms.internal.ads;

public class nc0 {
    public boolean c;
    public boolean e;
    public float f;
}
