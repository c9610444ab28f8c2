package app.reports;

import android.content.Context;

import app.persistence.FileStore;
import app.taskutil.TaskUtil;
import app.tasks.Work;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/** Starts work on its scope, and sends reports through its transport. */
public final class Dispatcher {
    public final Object scope;
    public final Context context;
    private final BiConsumer<String, byte[]> transport;

    public Dispatcher(Object scope, Context context, BiConsumer<String, byte[]> transport) {
        this.scope = scope;
        this.context = context;
        this.transport = transport;
    }

    /**
     * Reads each report (only the session's, when a session id is given), hands it to the transport
     * and deletes it; finishes with the names of the reports sent.
     */
    public Work send(String sessionId, FileStore files) {
        List<String> sent = new ArrayList<>();
        for (File report : files.reports()) {
            if (sessionId != null && !report.getName().startsWith(sessionId)) {
                continue;
            }
            try {
                transport.accept(report.getName(), Files.readAllBytes(report.toPath()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            report.delete();
            sent.add(report.getName());
        }
        return TaskUtil.forResult(sent);
    }
}
