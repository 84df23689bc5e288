// Stand-in for the ads service's state callback interface (IAdManager names it; nothing calls it).
package ads.client;

public interface IStateCallback {
}
