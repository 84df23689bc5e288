// Stand-in for the ads service's interstitial load callback: gets the loaded ad or the load error.
package interstitial;

import adcore.LoadError;

public abstract class InterstitialLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
