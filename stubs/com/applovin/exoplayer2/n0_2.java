// Stand-in for a shortened library helper: sets a view's visibility and hands the view back.
package com.applovin.exoplayer2;

import android.view.View;

public final class n0_2 {
    private n0_2() {
    }

    public static View a(View view, int visibility) {
        view.setVisibility(visibility);
        return view;
    }
}
