package app.flags;

/** The default values that a session's flags start from. */
public class FlagDefaults {
}
