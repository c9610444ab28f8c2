package app.codecs;

import android.content.Context;

/** A context bound to a part, with whether that part may fall back. */
public final class ContextBinding {
    public final Context context;
    public final boolean fallback;

    public ContextBinding(Context context, boolean fallback) {
        this.context = context;
        this.fallback = fallback;
    }
}
