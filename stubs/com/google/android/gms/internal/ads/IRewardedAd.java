// Stand-in for the ads service's rewarded ad interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface IRewardedAd extends IInterface {
}
