package app.worker;

import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.i7_2;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.la0;
import com.google.android.gms.internal.ads.q7;
import com.google.android.gms.internal.ads.u6;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Request whose response is decoded as text; it carries an optional raw body and optional headers.
 */
public final class BodyRequest extends l7_2 {

    public final byte[] body;

    public final Map headers;

    public final Object lock = new Object();
    public final la0 logger;
    public final BodyListener listener;

    public BodyRequest(int i10, String str, BodyListener bodyListener, RequestErrorListener errorListener, byte[] bArr, HashMap hashMap, la0 logger) {
        super(i10, str, errorListener);
        this.body = bArr;
        this.headers = hashMap;
        this.logger = logger;
        this.listener = bodyListener;
    }

    @Override
    public final byte[] C() throws u6 {
        byte[] bArr = this.body;
        // A null body stays null rather than becoming an empty array.
        return bArr == null ? null : bArr;
    }

    @Override
    public final Map f() throws u6 {
        Map map = this.headers;
        // Null headers become an immutable empty map, so callers must not add to the result.
        return map == null ? Collections.emptyMap() : map;
    }

    @Override
    public final void l(Object obj) {
        String str;
        ab0 ab0Var;
        str = (String) obj;
        la0 la0Var = this.logger;
        la0Var.getClass();
        // The body is copied for logging only when logging is enabled and the response is not
        // null.
        if (la0.c() && str != null) {
            byte[] bytes = str.getBytes();
            la0Var.d(
                    "onNetworkResponseBody",
                    new ByteRunnable(bytes, 1));
        }
        // The listener is read under the lock, but it is called outside it, so a slow listener
        // never holds the lock.
        synchronized (this.lock) {
            ab0Var = this.listener;
        }
        ab0Var.b(str);
    }

    @Override
    public final q7 a(i7_2 i7Var) {
        String str;
        // Charset from the Content-Type header, ISO-8859-1 when none is given
        String str2 = "ISO-8859-1";
        try {
            byte[] bArr = i7Var.b;
            Map map = i7Var.c;
            if (map != null) {
                String str3 = (String) map.get("Content-Type");
                if (str3 != null) {
                    // Parts after the first ';' are parameters, so "text/html; charset=UTF-8"
                    // gives UTF-8; only the first charset part counts.
                    String[] split2 = str3.split(";", 0);
                    for (int i10 = 1; i10 < split2.length; i10++) {
                        String[] split3 = split2[i10].trim().split("=", 0);
                        // A part without exactly one '=' is skipped.
                        if (split3.length == 2) {
                            if (split3[0].equals("charset")) {
                                str2 = split3[1];
                                break;
                            }
                        }
                    }
                }
            }
            str = new String(bArr, str2);
        } catch (UnsupportedEncodingException unused) {
            // An unknown charset name falls back to the platform default charset.
            str = new String(i7Var.b);
        }
        return new q7(str, f8.b(i7Var));
    }
}
