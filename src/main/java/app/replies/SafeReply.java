package app.replies;

import app.channels.DefaultCodec;
import app.channels.Reply;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

/** The reply that a channel hands to its handler: it encodes the answer back to the messenger. */
public class SafeReply implements Reply {
    private final DefaultCodec codec;
    private final Consumer<ByteBuffer> reply;

    public SafeReply(DefaultCodec codec, Consumer<ByteBuffer> reply) {
        this.codec = codec;
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        reply.accept(codec.encodeSuccessEnvelope(result));
    }

    /** An empty answer. */
    @Override
    public void notImplemented() {
        reply.accept(null);
    }
}
