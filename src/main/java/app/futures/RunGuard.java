package app.futures;

import java.util.concurrent.atomic.AtomicReference;

/** Lets a task run once: it moves from NOT_RUN to STARTED. */
public final class RunGuard extends AtomicReference<RunState> {
    public RunGuard() {
        super(RunState.NOT_RUN);
    }
}
