/*
 * An immutable record of a platform-view creation request: the view id, view type, direction and
 * creation parameters, with the ByteBuffer held as given.
 */
package app.views;

import java.nio.ByteBuffer;

/** A request to create a platform view. */
public final class CreateRequest {
    public final int viewId;
    public final String viewType;
    public final int direction;
    public final ByteBuffer params;

    public CreateRequest(int viewId, String viewType, int direction, ByteBuffer params) {
        this.viewId = viewId;
        this.viewType = viewType;
        this.direction = direction;
        this.params = params;
    }
}
