/*
 * Throws IllegalStateException, with no message, when the given condition is false.
 */
package app.guards;

/** State checks. */
public final class StateChecks {
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
