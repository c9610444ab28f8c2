package app.transforms;

/** Maps a value. */
public interface Transform {
    Object apply(Object value);
}
