/*
 * Returns a non-null argument unchanged and throws NullPointerException on null.
 */
package app.clients;

/** Argument checks. */
public final class Guard {
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
