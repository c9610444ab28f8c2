/* Stand-in for the measurement flag library (an outside library that no registry serves): a flag, read from the store's override or else its default. */
package com.google.android.gms.internal.measurement;

import flagstore.FlagStore;

public class oc_2 {
    private final String name;
    private final Object store;
    private final Object defaultValue;

    public oc_2(String name, Object store, Object defaultValue) {
        this.name = name;
        this.store = store;
        this.defaultValue = defaultValue;
    }

    /** The override parsed to the default's type, or the default when the store holds none. */
    public final Object get() {
        String raw = ((FlagStore) store).get(name);
        if (raw == null) {
            return defaultValue;
        }
        if (defaultValue instanceof Long) {
            return Long.parseLong(raw);
        }
        if (defaultValue instanceof Boolean) {
            return Boolean.parseBoolean(raw);
        }
        if (defaultValue instanceof Double) {
            return Double.parseDouble(raw);
        }
        return raw;
    }
}
