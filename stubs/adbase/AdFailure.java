// Stand-in for the ads service's show error, handed to a content callback when an ad cannot be shown.
package adbase;

public final class AdFailure {
}
