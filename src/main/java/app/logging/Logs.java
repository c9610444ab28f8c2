/*
 * Passes a tag and message straight to Android's warning-level log.
 */
package app.logging;

import android.util.Log;

/** Logging. */
public final class Logs {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
