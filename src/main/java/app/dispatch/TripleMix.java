package app.dispatch;

/** The product of the first two, less the complement of the third. */
final class TripleMix {
    static int apply(int a, int b, int c) {
        return a * b - ~c;
    }
}
