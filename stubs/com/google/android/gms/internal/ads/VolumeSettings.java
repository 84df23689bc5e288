// Stand-in for the ads service's volume settings: whether on, whether muted, and the level.
package com.google.android.gms.internal.ads;

public class VolumeSettings {
    public boolean enabled;
    public boolean muted;
    public float volume;
}
