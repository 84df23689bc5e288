// Stand-in for the ads service's initialization owner: its lock, and an init with nothing to set up.
package ads.client;

import android.content.Context;

public class InitOwner {
    public final Object lock = new Object();

    public void init(Context context) {
    }
}
