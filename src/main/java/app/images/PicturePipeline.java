package app.images;

import app.codecs.PictureDecoders;
import app.renderers.Bindings;

/** The picture renderer, on its decoders. */
public final class PicturePipeline implements Bindings {
    public final PictureDecoders decoders;

    public PicturePipeline(PictureDecoders decoders) {
        this.decoders = decoders;
    }
}
