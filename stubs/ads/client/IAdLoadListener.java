// Stand-in for the ads service's ad load listener interface (IAdManager names it; nothing calls it).
package ads.client;

public interface IAdLoadListener {
}
