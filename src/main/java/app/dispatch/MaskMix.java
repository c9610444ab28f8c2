package app.dispatch;

/** Adds all four. */
final class MaskMix {
    static int apply(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
