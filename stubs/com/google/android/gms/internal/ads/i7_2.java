// Stand-in for the ads service's network response: its body (b) and headers (c).
package com.google.android.gms.internal.ads;

import java.util.Map;

public class i7_2 {
    public byte[] b;
    public Map c;
}
