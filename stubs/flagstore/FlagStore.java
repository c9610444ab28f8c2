/* Stand-in for the flag service's store (outside code): the overrides it holds, by flag name. */
package flagstore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
    private final Map<String, String> overrides = new ConcurrentHashMap<>();

    public String get(String name) {
        return overrides.get(name);
    }

    public void put(String name, String value) {
        overrides.put(name, value);
    }
}
