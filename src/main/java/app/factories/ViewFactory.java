package app.factories;

import android.content.Context;

import app.channels.DefaultCodec;

import io.flutter.plugin.platform.g_2;

/** Builds the platform views of one type from their decoded creation arguments. */
public abstract class ViewFactory {
    public final DefaultCodec codec;

    protected ViewFactory(DefaultCodec codec) {
        this.codec = codec;
    }

    public abstract g_2 create(Context context, Object args);
}
