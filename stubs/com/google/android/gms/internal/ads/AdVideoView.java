// Stand-in for the ads service's video view: its volume settings, player and listener.
package com.google.android.gms.internal.ads;

public class AdVideoView {
    public VolumeSettings volumeSettings;
    public VideoPlayer player;
    public VideoViewListener listener;
}
