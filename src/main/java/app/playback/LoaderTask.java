/*
 * A Runnable that, each time it runs, calls refresh on its loader, which raises that loader's
 * refresh count by one.
 */
package app.playback;

/** Refreshes a loader when it runs. */
public final class LoaderTask implements Runnable {
    private final Loader loader;
    public final int kind;

    public LoaderTask(Loader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        loader.refresh();
    }
}
