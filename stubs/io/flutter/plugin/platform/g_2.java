/* Stand-in for the Flutter engine (a host program, not rebuilt): a platform view. */
package io.flutter.plugin.platform;

import android.view.View;

public interface g_2 {
    View getView();
}
