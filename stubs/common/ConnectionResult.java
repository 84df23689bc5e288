// Stand-in for the ads service's connection result of a given status code.
package common;

public final class ConnectionResult {
    /**
     * The status code is dropped here; Play services' ConnectionResult keeps it.
     */
    public ConnectionResult(int statusCode) {
    }
}
