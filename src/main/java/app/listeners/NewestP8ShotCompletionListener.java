package app.listeners;

import android.media.MediaPlayer;

/**
 * Releases pistol 8's tap player when its sound ends.
 */
public final class NewestP8ShotCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * The player that belongs to this one tap.
     */
    public final MediaPlayer mediaPlayer;

    public NewestP8ShotCompletionListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Frees the tap's player once its sound has ended, so players do not accumulate.
     */
    @Override
    public final void onCompletion(MediaPlayer it) {
        // The captured player is released and the argument is not used. It must not be used after
        // this.
        this.mediaPlayer.release();
    }
}
