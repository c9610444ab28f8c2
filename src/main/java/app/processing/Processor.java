package app.processing;

/** Processes audio on its way to the sink. */
public interface Processor {
}
