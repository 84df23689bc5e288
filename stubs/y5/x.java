// Stand-in for the realtime database's client. The server can't be had: its data is a plain JSON file
// that ships on the class path, read only while the device has an active network, as a server would be.
package y5;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class x {
    public final String data;

    private x(String data) {
        this.data = data;
    }

    public static x a(String data, String name) {
        return new x(data);
    }

    /** Whether the device has a network to reach the server by. */
    public boolean online() {
        Context app = ActivityThread.currentApplication();
        NetworkInfo network = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The node at the path, or null when the data or the node is missing. */
    public Object read(l_2 path) {
        try (InputStream in = x.class.getResourceAsStream(data)) {
            if (in == null) {
                return null;
            }
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).opt(path.path);
        } catch (Exception e) {
            return null;
        }
    }
}
