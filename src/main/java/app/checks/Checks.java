/*
 * Wraps null-safe equality and the standard failure for a late-initialized property read before
 * assignment; throwUninitialized always throws.
 */
package app.checks;

import java.util.Objects;

/** Equality and initialization checks. */
public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void throwUninitialized(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }
}
