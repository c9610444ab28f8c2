/* Stand-in for the outside helper that closes a stream after a failure. */
package android.support.v4.media.session;

import java.io.Closeable;

public final class a_2 {
    /** Closes the stream, keeping a failure in closing under the first failure. */
    public static void f(Closeable closeable, Throwable failure) {
        try {
            closeable.close();
        } catch (Throwable closing) {
            failure.addSuppressed(closing);
        }
    }
}
