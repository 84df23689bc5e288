// Stand-in for the ads service's holder whose sink takes result items.
package com.google.android.gms.internal.ads;

public class ResultSinkHolder {
    public Sink sink;

    public interface Sink {
        void accept(ResultItem item);
    }
}
