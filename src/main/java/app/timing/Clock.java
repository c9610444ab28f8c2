package app.timing;

/** The clock of an uploader, by kind. */
public final class Clock {
    public final int kind;

    public Clock(int kind) {
        this.kind = kind;
    }
}
