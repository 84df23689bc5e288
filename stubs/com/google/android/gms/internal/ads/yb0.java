// Stand-in for the ads service's video view listener that owns a view.
package com.google.android.gms.internal.ads;

import android.view.View;

public class yb0 implements VideoViewListener {
    public View view;
}
