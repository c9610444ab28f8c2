package app.taskutil;

import app.tasks.Work;
import app.tasks.WorkResult;

import java.util.ArrayList;
import java.util.List;

/** Makes finished work, and work that waits for other work. */
public final class TaskUtil {
    public static WorkResult forResult(Object value) {
        WorkResult result = new WorkResult();
        result.complete(value);
        return result;
    }

    /** Finishes, with the results in order, when all the works have finished. */
    public static WorkResult whenAll(List<Work> works) {
        WorkResult all = new WorkResult();
        int[] remaining = {works.size()};
        for (Work work : works) {
            work.addListener(done -> {
                synchronized (remaining) {
                    if (--remaining[0] > 0) {
                        return;
                    }
                }
                List<Object> results = new ArrayList<>();
                for (Work each : works) {
                    results.add(each.getResult());
                }
                all.complete(results);
            });
        }
        return all;
    }
}
