/*
 * Frees the gunshot player from AssaultRifle1FireTouch once its sound completes, releasing the
 * stored player, not the callback argument.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class AssaultRifle1TouchReleaseListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayer player;

    public AssaultRifle1TouchReleaseListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        player.release();
    }
}
