// Stand-in for the ads service's report listener.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface ReportListener {
    void onReport(String name, Map values);
}
