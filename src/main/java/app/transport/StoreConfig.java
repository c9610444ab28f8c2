package app.transport;

/** How the event store is set up. */
public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig();
}
