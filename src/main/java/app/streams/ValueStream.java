package app.streams;

import app.coroutines.ResumePoint;

/** A flow of values, handed to a receiver one by one. */
public interface ValueStream {
    Object collectFlow(Receiver receiver, ResumePoint resume);
}
