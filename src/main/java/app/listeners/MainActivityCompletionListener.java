/*
 * Releases the MediaPlayer it was built with once that player finishes, freeing the per-click
 * pistol 2 player, which must not be used afterwards.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class MainActivityCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;

    public MainActivityCompletionListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        this.mediaPlayer.release();
    }
}
