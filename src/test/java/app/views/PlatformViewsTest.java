/*
 * Tests a DelegatingHandler of kind 5 built over an s_2 and an r_2. A ViewFactory registered with
 * r_2 under "map" creates the view from decoded creation arguments, and the handler then resizes
 * and disposes it by id. Once r_2 no longer holds an id, a view placed in s_2 under that id is the
 * one found. args captures what the factory received.
 */
package app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.View;

import app.channels.DefaultCodec;
import app.dispatch.DelegatingHandler;
import app.factories.ViewFactory;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.g_2;
import io.flutter.plugin.platform.r_2;
import io.flutter.plugin.platform.s_2;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final s_2 classic = new s_2();
    private final r_2 newer = new r_2(context, new FlutterJNI());
    private final DelegatingHandler host = new DelegatingHandler(5, classic, newer);
    private Object args;

    /**
     * Puts a ViewFactory into the map held in r_2 under "map"; with withView false the created
     * object gives a null view.
     */
    @SuppressWarnings("unchecked")
    private void register(boolean withView) {
        ((HashMap<String, Object>) newer.A.B).put("map", new ViewFactory(DefaultCodec.shared) {
            @Override
            public g_2 create(Context c, Object a) {
                args = a;
                View view = withView ? new View(c) : null;
                return () -> view;
            }
        });
    }

    /**
     * Requests a view with the given id in right-to-left direction, with the parameter map encoded
     * by the shared codec, so the factory sees it decoded.
     */
    private void create(int id) {
        host.createPlatformView(new CreateRequest(id, "map", View.LAYOUT_DIRECTION_RTL,
                DefaultCodec.shared.encodeMessage(Collections.singletonMap("zoom", 3))));
    }

    @Test
    public void createdViewIsFoundResizedDisposedAndOtherIdsGoToTheClassicController() {
        register(true);
        create(7);
        assertEquals(Collections.singletonMap("zoom", 3), args);
        View view = host.j(7);
        assertSame(context, view.getContext());
        assertEquals(View.LAYOUT_DIRECTION_RTL, view.getRawLayoutDirection());
        // The value passed to resize ends up as the view's raw layout direction.
        host.resize(7, View.LAYOUT_DIRECTION_LTR);
        assertEquals(View.LAYOUT_DIRECTION_LTR, view.getRawLayoutDirection());
        host.disposePlatformView(7);
        assertNull(host.j(7));
        // After disposal, id 7 is served from the views held in s_2, and resize reaches that view
        // too.
        View old = new View(context);
        classic.views.put(7, () -> old);
        assertSame(old, host.j(7));
        host.resize(7, View.LAYOUT_DIRECTION_RTL);
        assertEquals(View.LAYOUT_DIRECTION_RTL, old.getRawLayoutDirection());
    }

    @Test
    public void unregisteredTypeAndMissingViewFail() {
        // With nothing registered, creation fails with the type name in the message.
        assertEquals("Trying to create a platform view of unregistered type: map",
                assertThrows(IllegalStateException.class, () -> create(1)).getMessage());
        register(false);
        // A factory that yields no view also fails, and no view is then found for id 1.
        assertThrows(IllegalStateException.class, () -> create(1));
        assertNull(host.j(1));
    }
}
