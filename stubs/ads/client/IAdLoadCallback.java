// Stand-in for the ads service's ad load callback interface (IAdManager names it; nothing calls it).
package ads.client;

public interface IAdLoadCallback {
}
