/* Stand-in for the Flutter engine (a host program, not rebuilt): the classic platform-views controller. */
package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

public class s_2 {
    public final AccessibilityHolder I = new AccessibilityHolder();
    /** Whether accessibility is enabled. */
    public boolean R;
    /** The views, by id. */
    public final SparseArray<g_2> views = new SparseArray<>();
    public final ViewsChannelHandler W = new ViewsChannelHandler(this, views);

    public View j(int id) {
        g_2 view = views.get(id);
        return view != null ? view.getView() : null;
    }

    public boolean w(int id) {
        return views.get(id) != null;
    }

    public void z() {
        views.clear();
    }
}
