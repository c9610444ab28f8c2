package app.dispatch;

/** Joins the two halves of a wide value and adds the other two. */
final class WideMix {
    static long apply(long a, long b, long c, long d) {
        return (a | b) + c + d;
    }
}
