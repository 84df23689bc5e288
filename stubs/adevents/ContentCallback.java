// Stand-in for the ads service's full-screen content callback: told when an ad is shown, closed or fails to show.
package adevents;

import adbase.AdFailure;

public abstract class ContentCallback {
    public void onShown() {
    }

    public void onClosed() {
    }

    public void onShowFailed(AdFailure failure) {
    }
}
