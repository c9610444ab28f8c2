/*
 * Wraps a single Executor, fixed at construction, for running launched work.
 */
package app.contexts;

import java.util.concurrent.Executor;

/** Where launched work runs. */
public final class Scope {
    public final Executor executor;

    public Scope(Executor executor) {
        this.executor = executor;
    }
}
