package app.video;

import app.renderers.Bindings;

/** The video renderer, on its builder's settings. */
public final class VideoPipeline implements Bindings {
    public final VideoRendererBuilder settings;

    public VideoPipeline(VideoRendererBuilder settings) {
        this.settings = settings;
    }
}
