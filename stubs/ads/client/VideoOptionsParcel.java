// Stand-in for the ads service's video options parcel (IAdManager names it; it carries nothing).
package ads.client;

public final class VideoOptionsParcel {
}
