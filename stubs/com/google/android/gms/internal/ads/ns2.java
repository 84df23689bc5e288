// Stand-in for the ads service's build result: the two parts handed to a response handler (os2).
package com.google.android.gms.internal.ads;

public class ns2 {
    public Object a;
    public Object b;
}
