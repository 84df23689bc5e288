// Stand-in for the ads service's banner view: no network; a load with a unit id shows the banner,
// a load without one leaves it hidden.
package adsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import request.AdRequest;

public final class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setVisibility(View.GONE);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Decides at once with no network; a missing or empty unit id just hides the view, where the
     * real AdView throws IllegalStateException.
     */
    public void loadAd(AdRequest request) {
        boolean loaded = adUnitId != null && !adUnitId.isEmpty();
        setText(loaded ? "Ad" : "");
        setVisibility(loaded ? View.VISIBLE : View.GONE);
    }
}
