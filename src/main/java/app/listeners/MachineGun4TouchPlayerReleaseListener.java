/*
 * Releases the MediaPlayer stored at construction when it completes, freeing the per-event player
 * the touch path creates.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class MachineGun4TouchPlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;

    public MachineGun4TouchPlayerReleaseListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.mediaPlayer.release();
    }
}
