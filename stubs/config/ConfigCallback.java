// Stand-in for the realtime database's value listener: gets the node read once, or the failure.
package config;

import database.DataSnapshot;

public interface ConfigCallback {
    void onConfigLoaded(DataSnapshot snapshot);

    void onConfigFailed();
}
