package app.tracks;

import app.extract.TrackSink;

/** A track that takes its samples and keeps none. */
public class TrackStub implements TrackSink {
}
