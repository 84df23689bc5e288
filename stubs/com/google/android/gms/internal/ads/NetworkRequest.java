// Stand-in for the ads service's network request base: what a request gives (body, headers, parsed and delivered response).
package com.google.android.gms.internal.ads;

import java.util.Map;

import app.worker.RequestErrorListener;

public abstract class NetworkRequest {
    public NetworkRequest(int method, String url, RequestErrorListener errorListener) {
    }

    public abstract byte[] getBody() throws RequestBuildException;

    public abstract Map getHeaders() throws RequestBuildException;

    public abstract void deliverResponse(Object response);

    public abstract ParsedResponse parseNetworkResponse(NetworkResponse response);
}
