// Stand-in for the ads service's network response: its body and headers.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class NetworkResponse {
    public byte[] body;
    public Map headers;
}
