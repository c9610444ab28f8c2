package app.persistence;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The report files kept in one folder. */
public final class FileStore {
    public final File folder;

    public FileStore(File folder) {
        this.folder = folder;
    }

    /** The reports, by name. */
    public List<File> reports() {
        File[] files = folder.listFiles(File::isFile);
        List<File> reports = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        reports.sort(null);
        return reports;
    }
}
