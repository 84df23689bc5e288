// Stand-in for the ads service's video player: sets the volume.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface VideoPlayer {
    void setVolume(float volume) throws IOException;
}
