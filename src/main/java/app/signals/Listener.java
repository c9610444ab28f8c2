package app.signals;

/** Asked to refresh. */
public interface Listener {
    void postRefresh();
}
