/*
 * Runs one delayed fetch for each retry call on the scheduled executor, and hands the fetched
 * value to every listener that is registered when the fetch returns. The listener set is the one
 * passed in, so callers can add or remove listeners through their own reference between attempts.
 */
package app.realtime;

import android.content.Context;

import app.apps.AppInstance;
import app.installs.InstallationsApi;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/** Fetches the config again on request, and hands the outcome to the listeners that wait for it. */
public final class StreamClient {
    public final AppInstance app;
    public final InstallationsApi installations;
    private final FetchHandler fetchHandler;
    public final ConfigCache cache;
    public final Context context;
    public final String key;
    /**
     * Held as given, not copied, and used as the lock while a snapshot of it is taken.
     */
    private final Set<Consumer<Object>> listeners;
    public final MetadataStore metadata;
    private final ScheduledExecutorService executor;

    public StreamClient(AppInstance app, InstallationsApi installations, FetchHandler fetchHandler,
            ConfigCache cache, Context context, String key, Set<Consumer<Object>> listeners,
            MetadataStore metadata, ScheduledExecutorService executor) {
        this.app = app;
        this.installations = installations;
        this.fetchHandler = fetchHandler;
        this.cache = cache;
        this.context = context;
        this.key = key;
        this.listeners = listeners;
        this.metadata = metadata;
        this.executor = executor;
    }

    /** Schedules the next attempt after the delay, in milliseconds. */
    public void retry(long delay) {
        // A delay of zero or less runs the task as soon as a thread is free; if fetch throws, the
        // exception stays in the discarded future and no listener is called for that attempt.
        executor.schedule(() -> {
            Object outcome = fetchHandler.fetch();
            ArrayList<Consumer<Object>> waiting;
            synchronized (listeners) {
                // The copy lets listeners run without the lock held, so a listener that changes
                // the set does not disturb this loop.
                waiting = new ArrayList<>(listeners);
            }
            for (Consumer<Object> listener : waiting) {
                listener.accept(outcome);
            }
        }, delay, TimeUnit.MILLISECONDS);
    }
}
