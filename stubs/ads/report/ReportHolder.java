// Stand-in for the ads service's report holder: the listener reports go to, if any.
package ads.report;

import com.google.android.gms.internal.ads.ReportListener;

public class ReportHolder {
    public ReportListener listener;
}
