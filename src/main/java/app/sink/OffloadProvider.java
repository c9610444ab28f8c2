package app.sink;

import app.builders.ProviderBuilder;

/** Says whether audio can be offloaded, from the parts that its builder collected. */
public final class OffloadProvider {
    public final ProviderBuilder parts;

    public OffloadProvider(ProviderBuilder parts) {
        this.parts = parts;
    }
}
