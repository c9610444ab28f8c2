package app.storage;

import app.contexts.Scope;
import app.dispatch.FallbackHandler;
import app.loading.Store;
import app.prefs.PrefsSerializer;

/** Makes the store kept in the file that the locator names. */
public final class StoreFactory {
    public static Store create(PrefsSerializer serializer, FallbackHandler fallback, Scope scope,
            FileLocator locator) {
        return new Store(serializer, fallback, scope, locator.file());
    }
}
