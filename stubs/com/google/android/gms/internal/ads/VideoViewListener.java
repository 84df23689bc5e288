// Stand-in for the ads service's video view listener (yb0 is one).
package com.google.android.gms.internal.ads;

public interface VideoViewListener {
}
