package app.loading;

import app.contexts.Scope;
import app.dispatch.FallbackHandler;
import app.prefs.PrefsSerializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

/** A key/value store kept in one file: a read of the whole file, and a write of it. */
public final class Store {
    private final PrefsSerializer serializer;
    private final FallbackHandler fallback;
    public final Scope scope;
    public final File file;

    public Store(PrefsSerializer serializer, FallbackHandler fallback, Scope scope, File file) {
        this.serializer = serializer;
        this.fallback = fallback;
        this.scope = scope;
        this.file = file;
    }

    /** The entries in the file; none when there is no file, the default when it can't be read. */
    public synchronized Map<String, String> read() {
        if (!file.exists()) {
            return new HashMap<>();
        }
        try (InputStream in = new FileInputStream(file)) {
            return serializer.readFrom(in);
        } catch (IOException e) {
            return (Map<String, String>) fallback.handleCorruption(e);
        }
    }

    public synchronized void write(Map<String, String> entries) {
        try (OutputStream out = new FileOutputStream(file)) {
            serializer.writeTo(entries, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
