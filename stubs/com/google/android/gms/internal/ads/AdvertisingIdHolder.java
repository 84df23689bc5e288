// Stand-in for the ads service's advertising id holder: its context, its client, whether to make one.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdvertisingIdHolder {
    public Context context;
    public AdvertisingIdClient client;
    public boolean clientEnabled;
}
