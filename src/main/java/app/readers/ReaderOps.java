package app.readers;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

/** Reader helpers. */
public final class ReaderOps {
    /** Everything that is left in the reader. */
    public static String readAll(Reader reader) throws IOException {
        StringWriter out = new StringWriter();
        reader.transferTo(out);
        return out.toString();
    }
}
