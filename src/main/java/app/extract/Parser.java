package app.extract;

/** Reads a media container. */
public interface Parser {
}
