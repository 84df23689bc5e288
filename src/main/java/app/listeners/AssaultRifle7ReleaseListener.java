/*
 * Frees the gunshot player from AssaultRifle7FireClick once its sound completes, releasing the
 * stored player, not the callback argument.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class AssaultRifle7ReleaseListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayer player;

    public AssaultRifle7ReleaseListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Release gunshot sound
        player.release();
    }
}
