// Stand-in for the ads service's advertising id client: there is no id service to start in the stand-in.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import common.ServicesNotAvailableException;
import common.ServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdClient {
    public AdvertisingIdClient(Context context) {
    }

    /**
     * Returns without connecting or throwing; the real client binds to the advertising id service
     * here.
     */
    public void start() throws IOException, ServicesNotAvailableException, ServicesRepairableException {
    }
}
