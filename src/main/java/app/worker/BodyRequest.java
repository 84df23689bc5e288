/*
 * Sends a request with a fixed byte body and header map and turns the reply into text for a
 * BodyListener. The network layer reads getBody and getHeaders while building the request. It
 * calls parseNetworkResponse to decode the raw bytes into a String paired with cache data from
 * CacheHeaderParser. It then calls deliverResponse to pass that String, logged when network
 * logging is on, to the listener.
 */
package app.worker;

import com.google.android.gms.internal.ads.CacheHeaderParser;
import com.google.android.gms.internal.ads.NetworkLogger;
import com.google.android.gms.internal.ads.NetworkRequest;
import com.google.android.gms.internal.ads.NetworkResponse;
import com.google.android.gms.internal.ads.ParsedResponse;
import com.google.android.gms.internal.ads.RequestBuildException;
import com.google.android.gms.internal.ads.ResponseBodyListener;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BodyRequest extends NetworkRequest {

    public final byte[] body;

    public final Map headers;

    public final Object lock = new Object();
    public final NetworkLogger logger;
    public final BodyListener listener;

    public BodyRequest(int method, String url, BodyListener bodyListener, RequestErrorListener errorListener, byte[] body, HashMap headers, NetworkLogger logger) {
        super(method, url, errorListener);
        this.body = body;
        this.headers = headers;
        this.logger = logger;
        this.listener = bodyListener;
    }

    @Override
    public final byte[] getBody() throws RequestBuildException {
        byte[] body = this.body;
        return body == null ? null : body;
    }

    @Override
    public final Map getHeaders() throws RequestBuildException {
        Map map = this.headers;
        // A null header map is reported as an empty map, so callers can iterate the result without
        // a null check.
        return map == null ? Collections.emptyMap() : map;
    }

    @Override
    public final void deliverResponse(Object response) {
        String text;
        ResponseBodyListener listener;
        text = (String) response;
        NetworkLogger logger = this.logger;
        logger.getClass();
        // Only non-null text is logged, and only while network logging is enabled; a null response
        // still reaches the listener below.
        if (NetworkLogger.isEnabled() && text != null) {
            byte[] bytes = text.getBytes();
            logger.log(
                    "onNetworkResponseBody",
                    new ByteRunnable(bytes, 1));
        }
        // The listener is read under the lock and called after the lock is released, so a slow or
        // re-entrant onResponse does not hold it.
        synchronized (this.lock) {
            listener = this.listener;
        }
        listener.onResponse(text);
    }

    @Override
    public final ParsedResponse parseNetworkResponse(NetworkResponse response) {
        String text;
        // Charset from the Content-Type header, ISO-8859-1 when none is given
        String charset = "ISO-8859-1";
        try {
            byte[] data = response.body;
            Map responseHeaders = response.headers;
            if (responseHeaders != null) {
                String contentType = (String) responseHeaders.get("Content-Type");
                if (contentType != null) {
                    // Example: "text/html; charset=UTF-8" splits into "text/html" and "
                    // charset=UTF-8". Index 0, the media type, is skipped, and the trimmed second
                    // part gives charset UTF-8. The first charset parameter wins, and a part
                    // without exactly one '=' is ignored.
                    String[] parts = contentType.split(";", 0);
                    for (int i = 1; i < parts.length; i++) {
                        String[] pair = parts[i].trim().split("=", 0);
                        if (pair.length == 2) {
                            if (pair[0].equals("charset")) {
                                charset = pair[1];
                                break;
                            }
                        }
                    }
                }
            }
            text = new String(data, charset);
        } catch (UnsupportedEncodingException unused) {
            text = new String(response.body);
        }
        return new ParsedResponse(text, CacheHeaderParser.parse(response));
    }
}
