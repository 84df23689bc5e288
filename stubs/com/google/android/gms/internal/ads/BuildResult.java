// Stand-in for the ads service's build result: the two parts handed to a ResponseHandler.
package com.google.android.gms.internal.ads;

public class BuildResult {
    public Object first;
    public Object second;
}
