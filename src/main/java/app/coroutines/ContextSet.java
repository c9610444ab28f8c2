package app.coroutines;

import java.util.concurrent.Executor;

/** The context that a scope is made from: the executor its work runs on. */
public final class ContextSet {
    public final Executor executor;

    public ContextSet(Executor executor) {
        this.executor = executor;
    }
}
