/*
 * A settable result: complete stores the value and flag under the object's lock, then calls the
 * listeners queued so far on the completing thread. A listener added after completion is not
 * queued but called at once on the adding thread.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;

/** Work that finishes when its result is set. */
public class WorkResult implements Work {
    private final List<Completion> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;

    public void complete(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        for (Completion completion : listeners) {
            completion.onComplete(this);
        }
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized Object getResult() {
        return result;
    }

    @Override
    public void addListener(Completion completion) {
        synchronized (this) {
            if (!complete) {
                listeners.add(completion);
                return;
            }
        }
        completion.onComplete(this);
    }
}
