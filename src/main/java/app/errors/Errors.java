/*
 * Each helper always throws its standard exception with the given message, so neither one ever
 * returns.
 */
package app.errors;

/** Throws the standard errors. */
public final class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
