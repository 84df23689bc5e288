// Stand-in for the ads service's network request base: what a request gives (body, headers, parsed and delivered response).
package com.google.android.gms.internal.ads;

import java.util.Map;

import app.worker.RequestErrorListener;

public abstract class l7_2 {
    public l7_2(int method, String url, RequestErrorListener errorListener) {
    }

    public abstract byte[] C() throws u6;

    public abstract Map f() throws u6;

    public abstract void l(Object response);

    public abstract q7 a(i7_2 response);
}
