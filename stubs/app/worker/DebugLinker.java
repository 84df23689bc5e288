// Stand-in for the ads service's debug signal linker: the stand-in service never links the device.
package app.worker;

import android.content.Context;

public class DebugLinker {
    public final Object lock = new Object();
    public boolean debugEnabled;

    public boolean isLinked() {
        synchronized (lock) {
            return debugEnabled;
        }
    }

    public boolean updateLinkState(String clientId, String sessionId, Context context) {
        return false;
    }

    public void linkDevice(Context context, String sessionId, String linkCode, String clientId) {
    }

    public void onNotLinked(String clientId, String sessionId, Context context) {
    }

    public static void showMessage(Context context, String message, boolean b1, boolean b2) {
    }
}
