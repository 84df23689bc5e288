// Stand-in for the particle library (com.plattysoft.leonids, not served): what changes a particle as it ages.
package modifiers;

import android.view.View;

public interface ParticleModifier {
    /**
     * Acts on the particle at the given age (ms), from the age at which the modifiers before it
     * let go, and returns the age at which the next modifier starts.
     */
    long apply(View particle, long age, long from, long lifetime);
}
