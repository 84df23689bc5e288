// Stand-in for a MAX error, handed to the ad listener when a load fails.
package com.applovin.mediation;

public final class MaxError {
}
