package app.worker;

import com.google.android.gms.internal.ads.ResponseBodyListener;

/**
 * Concrete response-body listener that adds nothing to ResponseBodyListener.
 */
public final class BodyListener extends ResponseBodyListener {
}
