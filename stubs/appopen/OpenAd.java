// Stand-in for the ads service's app-open ad, no network: a load with a unit id succeeds at once,
// one without fails; show() reports the ad shown and then closed at once.
package appopen;

import android.app.Activity;
import android.content.Context;

import adcore.LoadError;
import adevents.ContentCallback;
import request.AdRequest;

public final class OpenAd {
    private ContentCallback callback;

    private OpenAd() {
    }

    /**
     * Calls loadCallback before returning and ignores request and orientation; the real app-open
     * ad loads over the network and reports later.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, LoadCallback loadCallback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            loadCallback.onLoadFailed(new LoadError("No ad unit id"));
        } else {
            loadCallback.onLoaded(new OpenAd());
        }
    }

    public void setContentCallback(ContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Reports shown then closed at once; the real ad reports closed only when dismissed.
     */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onShown();
            callback.onClosed();
        }
    }

    public abstract static class LoadCallback {
        public abstract void onLoaded(Object ad);

        public abstract void onLoadFailed(LoadError error);
    }
}
