/*
 * Runs a block on a scope's executor, and makes a new scope on the executor that a context set
 * carries.
 */
package app.scopes;

import app.contexts.Scope;
import app.coroutines.ContextSet;

/** Starts work on a scope. */
public final class Scopes {
    public static void launch(Scope scope, Object context, Runnable block, int start) {
        scope.executor.execute(block);
    }

    public static Scope scopeOf(ContextSet context) {
        return new Scope(context.executor);
    }
}
