package app.tasks;

/** Work that finishes with a result. */
public interface Work {
    boolean isComplete();

    Object getResult();

    /** Tells the completion when the work has finished, at once when it already has. */
    void addListener(Completion completion);
}
