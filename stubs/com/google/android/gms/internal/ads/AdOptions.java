// Stand-in for the ads service's ad options sent with a creator call: a binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface AdOptions extends IInterface {
}
