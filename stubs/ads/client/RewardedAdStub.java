// Stand-in for the ads service's local rewarded ad fallback: shows nothing.
package ads.client;

public final class RewardedAdStub {
}
