/*
 * Releases the player created for one tap-fired shot on the sixth rifle once its sound finishes,
 * through the stored reference.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class Rifle6ShotCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;

    public Rifle6ShotCompletionListener(MediaPlayer mediaPlayer) {

        this.mediaPlayer = mediaPlayer;
    }
    @Override
    public final void onCompletion(MediaPlayer it) {
        mediaPlayer.release();
    }
}
