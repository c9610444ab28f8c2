package app.flags;

/** One flag read. */
public interface FlagSupplier {
    Object resolve();
}
