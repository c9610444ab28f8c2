package app.tasks;

/** Stops listening to a piece of work. */
public interface Sink {
    void removeListener(Work work);
}
