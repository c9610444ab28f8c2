/*
 * Forwards MediaPlayer errors, with their what and extra codes, to the given PlayerController.
 */
package app.audio;

import android.media.MediaPlayer;

/** Hands the MediaPlayer's error event to the controller. */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    private final PlayerController controller;

    public ErrorListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        // The controller always answers true, so each error counts as handled.
        return controller.onError(what, extra);
    }
}
