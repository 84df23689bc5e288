/*
 * Frees the gunshot player from MachineGun3FireClick once its sound completes, releasing the
 * stored player, not the callback argument.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class MachineGun3ClickReleaseListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayer player;

    public MachineGun3ClickReleaseListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        player.release();
    }
}
