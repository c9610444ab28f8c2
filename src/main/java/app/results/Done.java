package app.results;

/** The result of work that finished with nothing to return. */
public final class Done {
    public static final Done INSTANCE = new Done();
}
