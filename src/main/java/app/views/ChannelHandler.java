/*
 * Answers one method call with the text of a framework string resource, found by the name in the
 * call's key argument; any other method gets the not-implemented reply.
 */
package app.views;

import android.content.res.Resources;

import app.channels.Invocation;
import app.channels.MethodHandler;
import app.channels.Reply;
import app.dispatch.DelegatingHandler;

import java.util.Map;

/** The localization channel's handler: answers a string resource by its name. */
public final class ChannelHandler implements MethodHandler {
    public final int kind;
    public final DelegatingHandler owner;

    public ChannelHandler(int kind, DelegatingHandler owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onMethodCall(Invocation call, Reply reply) {
        if (!call.method.equals("Localization.getStringResource")) {
            reply.notImplemented();
            return;
        }
        // Resources.getSystem holds only the framework's resources, so an app's own strings are
        // not found.
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier((String) ((Map) call.arguments).get("key"), "string", "android");
        // getIdentifier gives 0 for an unknown name, which answers null instead of letting
        // getString throw.
        reply.success(id != 0 ? resources.getString(id) : null);
    }
}
