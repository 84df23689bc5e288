package app.listeners;

import android.media.MediaPlayer;

/**
 * Releases the second fire button's player when its sound ends.
 */
public final class NewestSecondShotCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;

    public NewestSecondShotCompletionListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // The captured player is released and the argument is ignored. The player must not be used
        // after this.
        this.mediaPlayer.release();
    }
}
