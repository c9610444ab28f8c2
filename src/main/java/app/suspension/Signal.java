package app.suspension;

/** What a call returns when it suspends. */
public final class Signal {
    public static final Object COROUTINE_SUSPENDED = new Signal();
}
