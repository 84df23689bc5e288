// Stand-in for the ads service's video view listener that owns a view (c).
package com.google.android.gms.internal.ads;

import android.view.View;

public class yb0 implements rb0 {
    public View c;
}
