// Stand-in for the particle library (com.plattysoft.leonids, not served): fades a particle out by the end of its life.
package modifiers;

import android.view.View;

public final class FadeModifier implements ParticleModifier {
    @Override
    public long apply(View particle, long age, long from, long lifetime) {
        if (age > from) {
            float span = Math.max(1L, lifetime - from);
            particle.setAlpha(Math.max(0f, 1f - (age - from) / span));
        }
        return from;
    }
}
