// Stand-in for the ads service's holder whose sink (c) takes result items.
package com.google.android.gms.internal.ads;

public class p51 {
    public Sink c;

    public interface Sink {
        void s(tn1 item);
    }
}
