// Stand-in for the particle library (com.plattysoft.leonids, not served): holds a particle unchanged for a while.
package modifiers;

import android.view.View;

public final class DelayModifier implements ParticleModifier {
    public final long delay;

    public DelayModifier(long delay) {
        this.delay = delay;
    }

    @Override
    public long apply(View particle, long age, long from, long lifetime) {
        return from + delay;
    }
}
