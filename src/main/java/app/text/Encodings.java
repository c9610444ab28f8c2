package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets in use. */
public final class Encodings {
    public static final Charset utf8 = StandardCharsets.UTF_8;
}
