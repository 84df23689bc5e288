/*
 * Completion callback that releases the MediaPlayer stored at construction, not the one passed in,
 * once that sound finishes.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class AssaultRifle4ClickSoundReleaseListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;

    public AssaultRifle4ClickSoundReleaseListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        mediaPlayer.release();
    }
}
