/* Stand-in for the Flutter engine (a host program, not rebuilt): where a controller keeps its accessibility bridge. */
package io.flutter.plugin.platform;

import io.flutter.view.h_2;

public final class AccessibilityHolder {
    public h_2 a;
}
