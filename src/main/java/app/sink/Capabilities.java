package app.sink;

/** What the audio output can play. */
public final class Capabilities {
}
