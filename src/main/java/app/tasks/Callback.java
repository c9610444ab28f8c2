package app.tasks;

/** Goes on from a value to further work. */
public interface Callback {
    WorkResult then(Object value);
}
