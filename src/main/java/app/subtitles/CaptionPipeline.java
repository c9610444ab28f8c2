package app.subtitles;

import android.os.Looper;

import app.renderers.Bindings;
import app.renderers.RendererListener;

/** The caption renderer, telling its listener on the looper's thread. */
public final class CaptionPipeline implements Bindings {
    public final RendererListener listener;
    public final Looper looper;

    public CaptionPipeline(RendererListener listener, Looper looper) {
        this.listener = listener;
        this.looper = looper;
    }
}
