package app.realtime;

/** The config last fetched. */
public class ConfigCache {
}
