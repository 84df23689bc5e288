// Stand-in for the realtime database's client. The server can't be had: its data is a plain JSON file
// that ships on the class path, read only while the device has an active network, as a server would be.
package database;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class DatabaseClient {
    public final String data;

    private DatabaseClient(String data) {
        this.data = data;
    }

    public static DatabaseClient create(String data, String name) {
        return new DatabaseClient(data);
    }

    /** Whether the device has a network to reach the server by. */
    public boolean online() {
        Context app = ActivityThread.currentApplication();
        NetworkInfo network = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The node at the path, or null when the data or the node is missing. */
    public Object read(DatabasePath path) {
        try (InputStream in = DatabaseClient.class.getResourceAsStream(data)) {
            if (in == null) {
                return null;
            }
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).opt(path.path);
        } catch (Exception e) {
            return null;
        }
    }
}
