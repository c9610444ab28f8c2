package app.readers;

import java.io.IOException;
import java.io.Reader;

/** Reader helpers. */
public final class ReaderOps {
    /** Everything that is left in the reader. */
    public static String readAll(Reader reader) throws IOException {
        StringBuilder out = new StringBuilder();
        char[] buffer = new char[8192];
        for (int read; (read = reader.read(buffer)) != -1; ) {
            out.append(buffer, 0, read);
        }
        return out.toString();
    }
}
