// Stand-in for the ads service's app event listener interface (IAdManager names it; nothing calls it).
package ads.client;

public interface IAppEventListener {
}
