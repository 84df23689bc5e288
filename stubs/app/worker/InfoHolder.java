// Stand-in for the ads service's debug-link request: context and ids; dispatching it does nothing in the stand-in.
package app.worker;

import android.content.Context;

public class InfoHolder {
    public Context context;
    public String clientId;
    public String sessionId;
    public String linkCode;

    public void dispatch(Context context) {
    }
}
