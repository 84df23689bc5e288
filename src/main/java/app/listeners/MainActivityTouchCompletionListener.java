/*
 * Releases the MediaPlayer it was built with once that player finishes, freeing the per-click
 * pistol 3 player, which must not be used again afterwards.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class MainActivityTouchCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;

    public MainActivityTouchCompletionListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        this.mediaPlayer.release();
    }
}
