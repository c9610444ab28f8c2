package app.sessions;

import android.content.Context;

import app.flags.Option;
import app.loading.Store;

/** A session on a context and a store. */
public final class Session {
    public final Context context;
    public final Store store;
    public final Option option;

    public Session(Context context, Store store, Option option) {
        this.context = context;
        this.store = store;
        this.option = option;
    }
}
