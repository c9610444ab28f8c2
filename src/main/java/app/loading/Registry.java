package app.loading;

/** Holds the store in use. */
public final class Registry {
    private final Store current;

    public Registry(Store current) {
        this.current = current;
    }

    public Object current() {
        return current;
    }
}
