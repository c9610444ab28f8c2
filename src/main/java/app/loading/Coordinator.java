package app.loading;

import app.tasks.Completion;

import java.util.ArrayList;
import java.util.List;

/** Keeps the completions that listen, under its lock. */
public final class Coordinator {
    public final Object lock = new Object();
    public final List<Completion> listeners = new ArrayList<>();
}
