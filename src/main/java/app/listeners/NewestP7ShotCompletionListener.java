package app.listeners;

import android.media.MediaPlayer;

/**
 * Releases pistol 7's tap player when its sound ends.
 */
public final class NewestP7ShotCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * The one player this listener frees. Each tap gets its own listener.
     */
    public final MediaPlayer mediaPlayer;

    public NewestP7ShotCompletionListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Releasing each tap's player here keeps per-tap players from piling up.
     */
    @Override
    public final void onCompletion(MediaPlayer mp) {
        // The captured player is released and the argument is ignored. The player must not be used
        // after this.
        this.mediaPlayer.release();
    }
}
