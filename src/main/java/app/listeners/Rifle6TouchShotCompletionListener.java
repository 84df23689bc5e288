/*
 * Releases the player created for a touch-fired shot on the sixth rifle once playback completes,
 * through the stored reference.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class Rifle6TouchShotCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;

    public Rifle6TouchShotCompletionListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }
    @Override
    public final void onCompletion(MediaPlayer it) {
        mediaPlayer.release();
    }
}
