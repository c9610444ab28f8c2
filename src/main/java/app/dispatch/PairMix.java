package app.dispatch;

/** Adds a pair. */
final class PairMix {
    static int apply(int a, int b) {
        return a + b;
    }
}
