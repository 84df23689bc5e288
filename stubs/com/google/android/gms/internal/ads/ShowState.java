// Stand-in for the ads service's show state: an error setter and a timed-out flag; the stand-in keeps no error.
package com.google.android.gms.internal.ads;

public class ShowState {
    public boolean timedOut;

    public void setError(ShowError error) {
    }
}
