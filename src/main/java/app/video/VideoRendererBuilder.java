/*
 * Holds a video renderer's settings in public mutable fields; VideoPipeline keeps this builder
 * itself, so a change made later shows through that pipeline.
 */
package app.video;

import android.content.Context;
import android.os.Handler;

import app.codecs.ContextBinding;
import app.renderers.RendererListener;

/** Collects the settings of a video renderer; built once. */
public final class VideoRendererBuilder {
    public final Context context;
    public ContextBinding codecSelector;
    public long joiningTimeMs;
    public Handler handler;
    public RendererListener listener;
    public int maxDroppedFrames;
    public boolean built;

    public VideoRendererBuilder(Context context) {
        this.context = context;
    }
}
