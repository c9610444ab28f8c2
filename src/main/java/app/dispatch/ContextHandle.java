package app.dispatch;

import android.content.Context;

/** A context with the kind of part it is for. */
public final class ContextHandle {
    public final Context context;
    public final int kind;

    public ContextHandle(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
