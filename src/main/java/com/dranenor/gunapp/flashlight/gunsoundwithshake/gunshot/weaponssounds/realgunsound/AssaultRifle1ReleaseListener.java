/*
 * Releases the MediaPlayer passed to the constructor once its playback completes, so each one-shot
 * fire sound gives back its resources after playing.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.media.MediaPlayer;

public final class AssaultRifle1ReleaseListener implements MediaPlayer.OnCompletionListener{

    public final MediaPlayer mediaPlayer;

    public AssaultRifle1ReleaseListener(MediaPlayer mediaPlayer){
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        mediaPlayer.release();
    }
}
