/*
 * Frees the player it was built with once playback completes, ignoring the player passed to the
 * callback.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class MediaPlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;

    public MediaPlayerReleaseListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        this.mediaPlayer.release();
    }
}
