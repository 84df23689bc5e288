// Stand-in for the ads service's reward listener (IAdManager names it).
package com.google.android.gms.internal.ads;

public interface RewardListener {
}
