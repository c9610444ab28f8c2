package app.realtime;

/** Fetches the config. */
public interface FetchHandler {
    Object fetch();
}
