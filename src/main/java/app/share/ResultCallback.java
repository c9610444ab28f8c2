package app.share;

import app.dispatch.DelegatingHandler;
import app.replies.SafeReply;

/** Answers a share call with its result, while that call still waits for it. */
public final class ResultCallback {
    public final int kind;
    private final DelegatingHandler handler;
    private final SafeReply reply;

    public ResultCallback(int kind, DelegatingHandler handler, SafeReply reply) {
        this.kind = kind;
        this.handler = handler;
        this.reply = reply;
    }

    public void invoke(Object result) {
        ResultTracker tracker = (ResultTracker) handler.second;
        if (tracker.callback == reply && tracker.pending.compareAndSet(false, true)) {
            reply.success(result);
        }
    }
}
