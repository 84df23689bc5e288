// Stand-in for the ads service's error with a message.
package com.google.android.gms.internal.ads;

public class wu0 {
    public wu0(String message) {
    }
}
