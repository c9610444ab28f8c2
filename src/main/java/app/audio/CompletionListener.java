/*
 * Forwards the MediaPlayer completion callback to the given PlayerController, which sets its
 * completed flag; the player argument is not used.
 */
package app.audio;

import android.media.MediaPlayer;

/** Hands the MediaPlayer's completion event to the controller. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    private final PlayerController controller;

    public CompletionListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        controller.onCompletion();
    }
}
