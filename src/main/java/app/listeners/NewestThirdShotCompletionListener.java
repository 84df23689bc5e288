package app.listeners;

import android.media.MediaPlayer;

/**
 * Releases the third fire button's player when its sound ends.
 */
public final class NewestThirdShotCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayer mediaPlayer;

    public NewestThirdShotCompletionListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        // The captured player is released and the argument is not used. It must not be used after
        // this.
        this.mediaPlayer.release();
    }
}
