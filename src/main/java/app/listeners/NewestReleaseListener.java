package app.listeners;

import android.media.MediaPlayer;

// Releases the gunshot sound player when playback completes
public final class NewestReleaseListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayer player;

    public NewestReleaseListener(MediaPlayer player) {
        this.player = player;
    }

    /**
     * Frees the stored player once its sound ends. The callback argument is the same object.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Release gunshot sound
        player.release();
    }
}
