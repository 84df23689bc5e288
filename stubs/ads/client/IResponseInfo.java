// Stand-in for the ads service's response info interface (IAdManager names it; nothing calls it).
package ads.client;

public interface IResponseInfo {
}
