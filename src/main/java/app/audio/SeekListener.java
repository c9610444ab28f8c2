/*
 * Forwards the MediaPlayer seek-complete callback to the given PlayerController, which sets its
 * seekCompleted flag; the player argument is not used.
 */
package app.audio;

import android.media.MediaPlayer;

/** Hands the MediaPlayer's seek-complete event to the controller. */
public final class SeekListener implements MediaPlayer.OnSeekCompleteListener {
    private final PlayerController controller;

    public SeekListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
        controller.onSeekComplete();
    }
}
