package app.streams;

import app.coroutines.ResumePoint;

/** Takes the values of a flow. */
public interface Receiver {
    Object emit(Object value, ResumePoint resume);
}
