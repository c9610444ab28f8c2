/*
 * Holds what the audio renderer is made from: the context, the codec selector, the handler and
 * listener for renderer events, and the output sink. All fields are final and set once by the
 * constructor; this class only keeps them.
 */
package app.sink;

import android.content.Context;
import android.os.Handler;

import app.codecs.ContextBinding;
import app.renderers.Bindings;
import app.renderers.RendererListener;

/** The audio renderer, writing to its output sink. */
public final class AudioPipeline implements Bindings {
    public final Context context;
    public final ContextBinding codecSelector;
    public final Handler handler;
    public final RendererListener listener;
    public final OutputSink sink;

    public AudioPipeline(Context context, ContextBinding codecSelector, Handler handler, RendererListener listener,
            OutputSink sink) {
        this.context = context;
        this.codecSelector = codecSelector;
        this.handler = handler;
        this.listener = listener;
        this.sink = sink;
    }
}
