package app.sink;

/** Chooses the size of the audio track's buffer. */
public final class BufferSizer {
    public static final BufferSizer DEFAULT = new BufferSizer();
}
