package app.futures;

/** Whether a run-once task has run. */
public enum RunState {
    NOT_RUN,
    STARTED
}
