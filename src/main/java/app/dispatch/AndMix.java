package app.dispatch;

/** The bits that both hold. */
final class AndMix {
    static int apply(int a, int b) {
        return a & b;
    }
}
