// Stand-in for a MAX ad, handed to the ad listener.
package com.applovin.mediation;

public final class MaxAd {
}
