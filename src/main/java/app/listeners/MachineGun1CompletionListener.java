/*
 * Releases the MediaPlayer it was built with when that player finishes, so the per-shot player of
 * machine gun 1 frees its resources and must not be used again.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class MachineGun1CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;

    public MachineGun1CompletionListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        this.mediaPlayer.release();
    }
}
