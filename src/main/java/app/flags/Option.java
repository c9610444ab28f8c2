package app.flags;

/** An option of a session, chosen by number. */
public final class Option {
    public final int value;

    public Option(int value) {
        this.value = value;
    }
}
