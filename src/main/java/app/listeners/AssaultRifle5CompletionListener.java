package app.listeners;

import android.media.MediaPlayer;

/**
 * Releases the associated player when its playback completes.
 */
public final class AssaultRifle5CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;

    public AssaultRifle5CompletionListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // This releases the stored player rather than the callback argument. The two are the same
        // when the listener is attached to its own player.
        this.mediaPlayer.release();
    }
}
