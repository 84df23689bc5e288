// Stand-in for the ads service's request info parcel (IAdManager names it; it carries nothing).
package ads.client;

public final class RequestInfoParcel {
}
