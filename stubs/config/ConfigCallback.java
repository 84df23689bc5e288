// Stand-in for the realtime database's value listener: gets the node read once, or the failure.
package config;

import com.google.android.gms.internal.ads.lz0;

public interface ConfigCallback {
    void onConfigLoaded(lz0 snapshot);

    void onConfigFailed();
}
