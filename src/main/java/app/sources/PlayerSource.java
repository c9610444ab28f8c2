/*
 * Wraps a URL and sets it as a MediaPlayer's data source.
 */
package app.sources;

import android.media.MediaPlayer;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Where a player's audio comes from. */
public final class PlayerSource {
    public final String url;

    public PlayerSource(String url) {
        this.url = url;
    }

    public void applyTo(MediaPlayer player) {
        try {
            // The checked IOException is rethrown as UncheckedIOException, so callers need no
            // throws clause.
            player.setDataSource(url);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
