// Stand-in for the ads service's paid event listener interface (IAdManager names it; nothing calls it).
package ads.client;

public interface IOnPaidEventListener {
}
