package app.metadata;

import android.os.Looper;

import app.renderers.Bindings;
import app.renderers.RendererListener;

/** The tag renderer, telling its listener on the looper's thread. */
public final class TagPipeline implements Bindings {
    public final RendererListener listener;
    public final Looper looper;

    public TagPipeline(RendererListener listener, Looper looper) {
        this.listener = listener;
        this.looper = looper;
    }
}
