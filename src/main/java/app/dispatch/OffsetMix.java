package app.dispatch;

/** Offsets the third by the product of the first two, then adds the fourth. */
final class OffsetMix {
    static int apply(int a, int b, int c, int d) {
        return c - a * b + d;
    }
}
