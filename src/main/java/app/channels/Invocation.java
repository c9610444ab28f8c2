package app.channels;

/** A method call that arrives on a channel. */
public final class Invocation {
    public final String method;
    public final Object arguments;

    public Invocation(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
