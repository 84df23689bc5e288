// Stand-in for the ads service's ad request parcel (IAdManager names it; it carries nothing).
package ads.client;

public final class AdRequestParcel {
}
