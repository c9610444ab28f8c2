package app.touch;

/** Points at a motion event by its id. */
public final class MotionRef {
    public final long id;

    public MotionRef(long id) {
        this.id = id;
    }
}
