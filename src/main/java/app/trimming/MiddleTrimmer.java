/*
 * Cuts an overlong stack trace down to its first and last frames.
 */
package app.trimming;

import app.stacks.StackTrimmer;

/** Keeps the first and the last frames, at most the given number in all. */
public final class MiddleTrimmer implements StackTrimmer {
    private final int maxFrames;

    public MiddleTrimmer(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] trace) {
        if (trace.length <= maxFrames) {
            // A trace that already fits is returned as the same array, not a copy.
            return trace;
        }
        // The head takes the smaller half: for maxFrames 5 and a trace of 8, frames 0 and 1, then
        // 5, 6 and 7 are kept.
        int head = maxFrames / 2;
        int tail = maxFrames - head;
        StackTraceElement[] trimmed = new StackTraceElement[maxFrames];
        System.arraycopy(trace, 0, trimmed, 0, head);
        System.arraycopy(trace, trace.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
