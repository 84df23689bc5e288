// Stand-in for the ads service's ad callback handed to a response handler (os2).
package com.google.android.gms.internal.ads;

public interface ja0 {
}
