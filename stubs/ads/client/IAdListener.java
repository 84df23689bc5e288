// Stand-in for the ads service's ad listener interface (IAdManager names it; nothing calls it).
package ads.client;

public interface IAdListener {
}
