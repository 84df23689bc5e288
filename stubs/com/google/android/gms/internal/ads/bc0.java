// Stand-in for the ads service's video player: sets the volume.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface bc0 {
    void L(float volume) throws IOException;
}
