package app.dispatch;

/** Adds the first three and takes away the fourth. */
final class QuadMix {
    static int apply(int a, int b, int c, int d) {
        return a + b + c - d;
    }
}
