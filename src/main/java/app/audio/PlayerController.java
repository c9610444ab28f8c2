/*
 * Holds one player's playback rate, audio settings and plug-in, and records what the MediaPlayer
 * listeners report: the prepared, completed and seek-completed flags, plus the last error codes.
 * These flags are only ever set to true here, so nothing in this class clears them between
 * playbacks.
 */
package app.audio;

import android.content.Context;

import app.audiocontext.AudioSettings;

/** Controls one player and keeps what its MediaPlayer reports. */
public class PlayerController {
    public float rate = 1.0f;
    public AudioSettings audioContext;
    public final Plugin plugin;

    public boolean prepared;
    public boolean completed;
    public boolean seekCompleted;
    public int errorWhat;
    public int errorExtra;

    public PlayerController(Plugin plugin, AudioSettings audioContext) {
        this.plugin = plugin;
        this.audioContext = audioContext;
    }

    public void onPrepared() {
        prepared = true;
    }

    public void onCompletion() {
        completed = true;
    }

    public void onSeekComplete() {
        seekCompleted = true;
    }

    public boolean onError(int what, int extra) {
        // A later error overwrites both codes of an earlier one.
        errorWhat = what;
        errorExtra = extra;
        return true;
    }

    /** The plug-in that the players belong to. */
    public static class Plugin {
        public Context context;
    }
}
