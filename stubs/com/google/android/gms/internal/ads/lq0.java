// Stand-in for the ads service's show state: an error setter (V) and a flag (d); the stand-in keeps no error.
package com.google.android.gms.internal.ads;

public class lq0 {
    public boolean d;

    public void V(wu0 error) {
    }
}
