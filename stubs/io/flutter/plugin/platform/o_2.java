/* Stand-in for the Flutter engine (a host program, not rebuilt): the registry of view factories by view type. */
package io.flutter.plugin.platform;

import java.util.HashMap;

public final class o_2 {
    public final Object B = new HashMap<String, Object>();
}
