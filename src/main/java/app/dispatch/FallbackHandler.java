package app.dispatch;

import app.storage.DefaultValue;

/** The store's corruption handler: a file that can't be read answers the default value. */
public final class FallbackHandler {
    public final int kind;
    private final DefaultValue defaultValue;

    public FallbackHandler(int kind, DefaultValue defaultValue) {
        this.kind = kind;
        this.defaultValue = defaultValue;
    }

    public Object handleCorruption(Exception corruption) {
        return defaultValue.create();
    }
}
