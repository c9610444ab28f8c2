/*
 * Gathers the parts of an audio output sink in public mutable fields; OutputSink keeps this
 * builder itself as its parts, so a field changed later is seen through that sink.
 */
package app.sink;

import android.content.Context;

import app.dispatch.ContextHandle;
import app.dispatch.ProcessorChain;

/** Collects the parts of an audio output sink; built once. */
public final class SinkBuilder {
    public final Context context;
    public boolean built;
    public ProcessorChain processorChain;
    public OffloadProvider offloadProvider;
    public ContextHandle trackFactory;
    public BufferSizer bufferSizer;
    public Capabilities capabilities;

    public SinkBuilder(Context context) {
        this.context = context;
    }
}
