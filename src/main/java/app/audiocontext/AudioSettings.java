package app.audiocontext;

import android.media.AudioAttributes;

/** How a player's audio is used, and whether it keeps the device awake. */
public final class AudioSettings {
    public final int usage;
    public final int contentType;
    public final boolean stayAwake;

    public AudioSettings(int usage, int contentType, boolean stayAwake) {
        this.usage = usage;
        this.contentType = contentType;
        this.stayAwake = stayAwake;
    }

    public AudioAttributes toAttributes() {
        return new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
    }
}
