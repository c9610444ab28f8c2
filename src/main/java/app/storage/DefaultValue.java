package app.storage;

import java.util.HashMap;

/** The value that a store starts from: an empty set of entries. */
public final class DefaultValue {
    public final int kind;

    public DefaultValue(int kind) {
        this.kind = kind;
    }

    public Object create() {
        return new HashMap<String, String>();
    }
}
