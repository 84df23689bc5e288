// Stand-in for a shortened library helper: writes a count and its suffix into a text view.
package com.google.android.gms.internal.ads;

import android.widget.TextView;

public final class f81 {
    private f81() {
    }

    public static void b(StringBuilder builder, int count, String text, TextView textView) {
        builder.append(count);
        builder.append(text);
        textView.setText(builder.toString());
    }
}
