/*
 * Releases the MediaPlayer stored at construction once playback completes, freeing the player that
 * each click-path shot creates.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class AssaultRifle2ClickPlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;

    public AssaultRifle2ClickPlayerReleaseListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.mediaPlayer.release();
    }
}
