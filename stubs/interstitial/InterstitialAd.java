// Stand-in for the ads service's interstitial ad, no network: a load with a unit id succeeds at once,
// one without fails; show() reports the ad shown and then closed at once.
package interstitial;

import android.app.Activity;
import android.content.Context;

import adcore.LoadError;
import adevents.ContentCallback;
import request.AdRequest;

public final class InterstitialAd {
    private ContentCallback callback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback loadCallback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            loadCallback.onAdFailedToLoad(new LoadError("No ad unit id"));
        } else {
            loadCallback.onAdLoaded(new InterstitialAd());
        }
    }

    public void setContentCallback(ContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            // Both fire at once here; the real ad reports closed only when dismissed.
            callback.onShown();
            callback.onClosed();
        }
    }
}
