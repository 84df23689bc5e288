/*
 * Frees the gunshot player from MachineGun3FireTouch once its sound completes, releasing the
 * stored player, not the callback argument.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class MachineGun3TouchReleaseListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayer player;

    public MachineGun3TouchReleaseListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Release gunshot sound
        player.release();
    }
}
