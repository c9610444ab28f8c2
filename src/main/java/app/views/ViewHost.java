/*
 * Declares the platform-view operations a host implements; all but the accessibility and
 * surface-control calls name their view, by id or through a request or touch that carries one.
 */
package app.views;

import app.callbacks.ResizeCallback;

/** The platform-views calls, each for the controller that holds the view. */
public interface ViewHost {
    void createPlatformView(CreateRequest request);

    void onCreate(CreateRequest request);

    long registerTexture(CreateRequest request);

    void disposePlatformView(int id);

    void resize(int id, int direction);

    void onPlatformViewMessage(ResizeRequest request, ResizeCallback callback);

    void storePlayer(TouchEvent touch);

    void setScrollPosition(int id, double top, double left);

    void removeView(int id);

    void setAccessibilityEnabled(boolean enabled);

    boolean isSurfaceControlEnabled();
}
