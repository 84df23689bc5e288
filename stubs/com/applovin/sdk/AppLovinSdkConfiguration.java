// Stand-in for the MAX SDK's configuration, handed to the initialization listener.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
