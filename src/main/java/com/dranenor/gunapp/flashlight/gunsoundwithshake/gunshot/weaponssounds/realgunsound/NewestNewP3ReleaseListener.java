/*
 * Frees a shot's MediaPlayer once its sound finishes, releasing the player captured at
 * construction rather than the one passed to onCompletion.
 */
package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import android.media.MediaPlayer;

public final class NewestNewP3ReleaseListener implements MediaPlayer.OnCompletionListener{
    public final MediaPlayer mediaPlayer;

    public NewestNewP3ReleaseListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.mediaPlayer.release();
    }
}
