package app.crash;

import app.persistence.FileStore;
import app.reports.Dispatcher;
import app.taskutil.TaskUtil;
import app.tasks.WorkResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Keeps the crash reports and hands them to the dispatcher. */
public final class CrashController {
    public final Dispatcher dispatcher;
    public final DataStore dataStore;

    public CrashController(Dispatcher dispatcher, FileStore files) {
        this.dispatcher = dispatcher;
        this.dataStore = new DataStore(files);
    }

    /** Finishes with the names of the reports that wait to be sent. */
    public static WorkResult collectPending(CrashController controller) {
        List<String> names = new ArrayList<>();
        for (File report : controller.dataStore.files.reports()) {
            names.add(report.getName());
        }
        return TaskUtil.forResult(names);
    }

    /** Where the reports are kept. */
    public static final class DataStore {
        public final FileStore files;

        DataStore(FileStore files) {
            this.files = files;
        }
    }
}
