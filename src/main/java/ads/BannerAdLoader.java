package ads;

import android.content.Context;
import android.view.ViewGroup;

import adsdk.AdView;
import request.AdRequest;

/**
 * Puts a banner ad for the configured banner unit into a screen's banner container.
 */
public final class BannerAdLoader {
    private BannerAdLoader() {
    }

    /**
     * Each call adds a new AdView, so calling this twice leaves two banners in the container.
     */
    public static void loadBanner(ViewGroup container, Context context) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(AdUnitIds.banner);
        container.addView(adView);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
