package app.tasks;

/** Told when a piece of work has finished. */
public interface Completion {
    void onComplete(Work work);
}
