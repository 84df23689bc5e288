package app.listeners;

import android.media.MediaPlayer;

/**
 * Releases the player when its sound finishes.
 */
public final class AssaultRifle5TouchCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * This holds the player to release. Build one instance per player and attach it to that
     * player.
     */
    public final MediaPlayer mediaPlayer;

    public AssaultRifle5TouchCompletionListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        this.mediaPlayer.release();
    }
}
