/*
 * Writes a string map as an int count followed by each key and value in DataOutput's modified
 * UTF-8, and reads that layout back into a new HashMap; the single shared instance keeps no state
 * between calls.
 */
package app.prefs;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/** Turns the preferences into a file's bytes and back: a count, then each key and value. */
public final class PrefsSerializer {
    public static final PrefsSerializer INSTANCE = new PrefsSerializer();

    public Map<String, String> readFrom(InputStream input) throws IOException {
        DataInputStream in = new DataInputStream(input);
        int count = in.readInt();
        Map<String, String> entries = new HashMap<>();
        for (int i = 0; i < count; i++) {
            // Java evaluates arguments left to right, so the key is read before its value; a
            // repeated key keeps the later value, and a count of zero or less yields an empty map.
            entries.put(in.readUTF(), in.readUTF());
        }
        return entries;
    }

    public void writeTo(Map<String, String> entries, OutputStream output) throws IOException {
        DataOutputStream out = new DataOutputStream(output);
        // Entries follow the given map's iteration order, so two writes of equal maps need not
        // match byte for byte.
        out.writeInt(entries.size());
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            // writeUTF throws UTFDataFormatException for a string above 65535 encoded bytes, after
            // the count and any earlier entries are already written.
            out.writeUTF(entry.getKey());
            out.writeUTF(entry.getValue());
        }
        // Flushed but not closed, because the caller owns the stream.
        out.flush();
    }
}
