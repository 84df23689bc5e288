// Stand-in for a realtime database reference: a single read of its node, answered later on the main
// thread like a server's reply; with no network the read stays pending, as it does with no server.
package t5;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.lz0;

import config.ConfigCallback;
import y5.l_2;
import y5.x;

public final class c_2 {
    private final x client;
    private final l_2 path;

    public c_2(x client, l_2 path) {
        this.client = client;
        this.path = path;
    }

    public void a(ConfigCallback callback) {
        if (!client.online()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Object node = client.read(path);
            if (node == null) {
                callback.onConfigFailed();
            } else {
                callback.onConfigLoaded(new lz0(node));
            }
        });
    }
}
