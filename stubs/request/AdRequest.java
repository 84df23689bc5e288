// Stand-in for the ads service's ad request: carries nothing, since the stand-in ads need no targeting.
package request;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
