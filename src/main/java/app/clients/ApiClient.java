package app.clients;

/** A client of Play services. */
public interface ApiClient {
    int minVersion();
}
