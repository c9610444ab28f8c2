package app.dispatch;

/** Twice the first, less the other two. */
final class MergeMix {
    static int apply(int a, int b, int c) {
        return a * 2 - b - c;
    }
}
