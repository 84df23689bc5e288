// Stand-in for the ads service's video controller interface (IAdManager names it; nothing calls it).
package ads.client;

public interface IVideoController {
}
