package app.futures;

import com.google.common.util.concurrent.AbstractFuture;

/** A future that is cancelled from the start. */
public final class CancelledFuture extends AbstractFuture<Object> {
    public static final CancelledFuture shared = new CancelledFuture();

    public CancelledFuture() {
        cancel(false);
    }
}
