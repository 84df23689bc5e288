// Stand-in for the ads service's load error: says why an ad did not load.
package adcore;

public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
