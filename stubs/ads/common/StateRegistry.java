// Stand-in for the ads service's state registry: the stand-in service keeps no registry.
package ads.common;

import ads.state.InitState;

public final class StateRegistry {
    private StateRegistry() {
    }

    public static void register(InitState state) {
    }
}
