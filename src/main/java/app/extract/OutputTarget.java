package app.extract;

/** Where a parser puts its tracks and its seek table. */
public interface OutputTarget {
    TrackSink getRenderer(int id, int type);

    void ignoreEvent(SeekTable seekTable);
}
