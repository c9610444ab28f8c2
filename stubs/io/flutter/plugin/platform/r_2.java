/* Stand-in for the Flutter engine (a host program, not rebuilt): the newer platform-views controller. */
package io.flutter.plugin.platform;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;

public class r_2 {
    public final o_2 A = new o_2();
    public final Context C;
    public final FlutterJNI E;
    public final AccessibilityHolder H = new AccessibilityHolder();
    /** The views, by id. */
    public final SparseArray<g_2> I = new SparseArray<>();
    public final ViewsChannelHandler Q = new ViewsChannelHandler(this, I);

    public r_2(Context context, FlutterJNI flutterJNI) {
        C = context;
        E = flutterJNI;
    }

    public View j(int id) {
        g_2 view = I.get(id);
        return view != null ? view.getView() : null;
    }

    public void z() {
        I.clear();
    }
}
