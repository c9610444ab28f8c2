package app.dispatch;

/** What is left of a length past its last whole word. */
final class TailMix {
    static int apply(int length) {
        return length % 4;
    }
}
