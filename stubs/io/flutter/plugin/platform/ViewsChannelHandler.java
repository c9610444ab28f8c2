/* Stand-in for the Flutter engine (a host program, not rebuilt): a controller's platform-views channel handler, acting on the views that it holds by id. */
package io.flutter.plugin.platform;

import android.util.SparseArray;

import app.callbacks.ResizeCallback;
import app.views.CreateRequest;
import app.views.ResizeRequest;
import app.views.TouchEvent;

public final class ViewsChannelHandler {
    /** The controller that this handler serves. */
    public final Object B;
    private final SparseArray<g_2> views;

    public ViewsChannelHandler(Object controller, SparseArray<g_2> views) {
        B = controller;
        this.views = views;
    }

    public long registerTexture(CreateRequest request) {
        return request.viewId;
    }

    public void onCreate(CreateRequest request) {}

    public void disposePlatformView(int id) {
        views.remove(id);
    }

    public void removeView(int id) {
        views.remove(id);
    }

    public void resize(int id, int direction) {
        views.get(id).getView().setLayoutDirection(direction);
    }

    public void onPlatformViewMessage(ResizeRequest request, ResizeCallback callback) {}

    public void storePlayer(TouchEvent touch) {}

    public void setScrollPosition(int id, double top, double left) {
        views.get(id).getView().scrollTo((int) left, (int) top);
    }
}
