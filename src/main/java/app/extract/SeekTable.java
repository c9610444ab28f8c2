package app.extract;

/** Where a media file can be sought to. */
public class SeekTable {
}
