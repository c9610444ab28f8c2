package app.sink;

/** The audio output, on the parts that its builder collected. */
public final class OutputSink {
    public final SinkBuilder parts;

    public OutputSink(SinkBuilder parts) {
        this.parts = parts;
    }
}
