package app.channels;

/** Handles the method calls of a channel. */
public interface MethodHandler {
    void onMethodCall(Invocation call, Reply reply);
}
