package app.listeners;

import android.media.MediaPlayer;

public final class MachineGunTouchReleaseListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayer player;

    public MachineGunTouchReleaseListener(MediaPlayer player) {
        this.player = player;
    }

    /**
     * Releases the player passed in at construction, which is the player that finished. The player
     * must not be used after this.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Release gunshot sound
        player.release();
    }
}
