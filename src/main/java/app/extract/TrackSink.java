package app.extract;

/** Takes the samples of one track. */
public interface TrackSink {
}
