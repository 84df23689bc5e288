/*
 * Runs under Robolectric with its application as the context. It expects getRemoteRewardedAd to
 * return null when the unit is "rewarded" and the third argument is null.
 */
package ads.client;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdCreatorTest {
    @Test
    public void withoutTheRewardedModuleNoAdIsMade() throws Exception {
        assertNull(new RewardedAdCreator(RuntimeEnvironment.getApplication(), "rewarded", null).getRemoteRewardedAd());
    }
}
