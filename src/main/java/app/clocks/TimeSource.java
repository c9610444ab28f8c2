package app.clocks;

/** The time source of an uploader, by kind. */
public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }
}
