// Stand-in for a realtime database reference: a single read of its node, answered later on the main
// thread like a server's reply; with no network the read stays pending, as it does with no server.
package database;

import android.os.Handler;
import android.os.Looper;

import config.ConfigCallback;

public final class DatabaseReference {
    private final DatabaseClient client;
    private final DatabasePath path;

    public DatabaseReference(DatabaseClient client, DatabasePath path) {
        this.client = client;
        this.path = path;
    }

    public void readOnce(ConfigCallback callback) {
        if (!client.online()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Object node = client.read(path);
            // A missing node fails here; Firebase instead delivers a snapshot whose value is null.
            if (node == null) {
                callback.onConfigFailed();
            } else {
                callback.onConfigLoaded(new DataSnapshot(node));
            }
        });
    }
}
