package app.channels;

/** The answer to one method call. */
public interface Reply {
    void success(Object result);

    void notImplemented();
}
