// Stand-in for the ads service's set-up before remote calls: the stand-in service needs none.
package ads.client;

import android.content.Context;

public final class ServiceSetup {
    private ServiceSetup() {
    }

    public static void initialize(Context context, String kind) {
    }
}
