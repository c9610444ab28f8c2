/*
 * Builds a plain-text send intent from the call's text and subject, opens the system chooser for
 * it, then hands the callback its answer straight away, without waiting for the user's pick.
 */
package app.share;

import android.content.Intent;

import app.reports.Dispatcher;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import java.util.Map;

/** Starts the share sheet for the call's text and subject, then answers the call. */
public final class ShareSuspendLambda implements Runnable {
    private final Dispatcher dispatcher;
    private final ResultCallback callback;
    private final Map arguments;

    public ShareSuspendLambda(Dispatcher dispatcher, ResultCallback callback, Map arguments, Object completion,
            int label) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.arguments = arguments;
    }

    @Override
    public void run() {
        // Both arguments are cast to String, so a value of another type throws ClassCastException,
        // while a missing one gives a null extra.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, (String) arguments.get("text"))
                .putExtra(Intent.EXTRA_SUBJECT, (String) arguments.get("subject"));
        // NEW_TASK is required when the dispatcher's context is not an Activity.
        dispatcher.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        callback.invoke(SharePlusPendingIntent.a);
    }
}
