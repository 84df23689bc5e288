// Stand-in for the ads service's failure while building a request's body or headers.
package com.google.android.gms.internal.ads;

public class RequestBuildException extends Exception {
}
