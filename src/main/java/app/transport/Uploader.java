/*
 * Keeps the parts an upload needs, a clock, a time source, the store config, the event store and a
 * provider reference, in final fields set once by the constructor.
 */
package app.transport;

import app.clocks.TimeSource;
import app.provide.ProviderRef;
import app.timing.Clock;

/** Uploads the stored events. */
public final class Uploader {
    public final Clock clock;
    public final TimeSource timeSource;
    public final StoreConfig config;
    public final EventStore eventStore;
    public final ProviderRef provider;

    public Uploader(Clock clock, TimeSource timeSource, StoreConfig config, EventStore eventStore,
            ProviderRef provider) {
        this.clock = clock;
        this.timeSource = timeSource;
        this.config = config;
        this.eventStore = eventStore;
        this.provider = provider;
    }
}
