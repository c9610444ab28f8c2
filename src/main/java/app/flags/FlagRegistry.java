package app.flags;

import java.util.Arrays;
import java.util.List;

/** The flag reads that the app knows of. */
public final class FlagRegistry {
    public static final List entries = Arrays.asList(PrimaryFlags.class, SecondaryFlags.class);
}
