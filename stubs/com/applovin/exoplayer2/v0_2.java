// Stand-in for a shortened library helper: builds the AndroidViewAnimations composer for a technique.
package com.applovin.exoplayer2;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class v0_2 {
    private v0_2() {
    }

    /** The YoYo composer for the technique, with the duration and repeat count; playOn runs it on a view. */
    public static YoYo.AnimationComposer b(Techniques technique, long duration, int repeat) {
        return YoYo.with(technique).duration(duration).repeat(repeat);
    }
}
