/*
 * Returns the int sum of two values; overflow wraps around silently.
 */
package app.dispatch;

/** Adds two. */
final class SumMix {
    static int apply(int a, int b) {
        return a + b;
    }
}
