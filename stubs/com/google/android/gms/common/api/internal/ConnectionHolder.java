// Stand-in for the ads service's connection holder: its listener.
package com.google.android.gms.common.api.internal;

public class ConnectionHolder {
    public ConnectionListener listener;
}
