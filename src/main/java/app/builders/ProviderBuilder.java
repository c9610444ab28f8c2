/*
 * Gathers an offload provider's parts: the context is fixed at construction, while the
 * capabilities, track factory and buffer sizer stay null until assigned.
 */
package app.builders;

import android.content.Context;

import app.sink.BufferSizer;
import app.sink.Capabilities;

/** Collects the parts of an offload provider. */
public final class ProviderBuilder {
    public final Object context;
    public Capabilities capabilities;
    public Object trackFactory;
    public BufferSizer bufferSizer;

    public ProviderBuilder(Context context) {
        this.context = context;
    }
}
