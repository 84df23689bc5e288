// Stand-in for the ads service's locator of shared services: just the debug linker.
package core;

import app.worker.DebugLinker;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    public final DebugLinker debugLinker = new DebugLinker();
}
