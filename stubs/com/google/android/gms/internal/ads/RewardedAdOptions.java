// Stand-in for the ads service's rewarded ad request options: one kind of AdOptions.
package com.google.android.gms.internal.ads;

public interface RewardedAdOptions extends AdOptions {
}
