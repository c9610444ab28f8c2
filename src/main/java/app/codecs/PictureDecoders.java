package app.codecs;

import android.content.Context;

/** The picture decoders on a context, by kind. */
public final class PictureDecoders {
    public final Context context;
    public final int kind;

    public PictureDecoders(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
