package app.faults;

/** Throws with a message and the value that it is about. */
public final class Faults {
    public static void raise(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
