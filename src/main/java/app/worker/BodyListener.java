package app.worker;

import com.google.android.gms.internal.ads.ab0;

/**
 * Concrete response-body listener that adds nothing to ab0.
 */
public final class BodyListener extends ab0 {
}
