package app.share;

import app.replies.SafeReply;

import java.util.concurrent.atomic.AtomicBoolean;

/** The share call that waits for its answer: pending is false while one waits. */
public final class ResultTracker {
    public final AtomicBoolean pending = new AtomicBoolean(true);
    public SafeReply callback;
}
