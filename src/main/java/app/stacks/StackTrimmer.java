package app.stacks;

/** Shortens a stack trace. */
public interface StackTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] trace);
}
