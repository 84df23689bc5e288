// Stand-in for the ads service's error of a show call, with a message.
package com.google.android.gms.internal.ads;

public class ShowError {
    public ShowError(String message) {
    }
}
