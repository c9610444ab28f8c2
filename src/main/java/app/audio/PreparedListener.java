/*
 * Forwards the MediaPlayer prepared callback to the given PlayerController, which sets its
 * prepared flag; the player argument is not used.
 */
package app.audio;

import android.media.MediaPlayer;

/** Hands the MediaPlayer's prepared event to the controller. */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    private final PlayerController controller;

    public PreparedListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        controller.onPrepared();
    }
}
