package app.channels;

import app.engine.BinaryBridge;
import app.replies.SafeReply;

/** A method channel: calls that arrive on the messenger under its name go to its handler. */
public final class Channel {
    private final BinaryBridge messenger;
    private final String name;
    private final DefaultCodec codec;

    public Channel(BinaryBridge messenger, String name, DefaultCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(MethodHandler handler) {
        messenger.setMessageHandler(name, (message, reply) ->
                handler.onMethodCall(codec.decodeMethodCall(message), new SafeReply(codec, reply)));
    }
}
