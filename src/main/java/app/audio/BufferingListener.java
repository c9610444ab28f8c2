/*
 * Receives MediaPlayer buffering percentages and ignores them; nothing is forwarded to any
 * controller.
 */
package app.audio;

import android.media.MediaPlayer;

/** Takes the MediaPlayer's buffering updates. */
public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {}
}
