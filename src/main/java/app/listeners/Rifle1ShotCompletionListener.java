/*
 * Releases the first rifle's per-shot player when its sound completes, using the stored player
 * rather than the callback argument.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class Rifle1ShotCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayer mediaPlayer;

    public Rifle1ShotCompletionListener(MediaPlayer mediaPlayer) {
        super();
        this.mediaPlayer = mediaPlayer;
    }
    @Override
    public final void onCompletion(MediaPlayer it) {
        mediaPlayer.release();
    }
}
