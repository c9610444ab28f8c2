/* Stand-in for the share plug-in's receiver of the chosen share target (outside code). */
package dev.fluttercommunity.plus.share;

public class SharePlusPendingIntent {
    /** The target that the user chose, or "" when none is known. */
    public static String a = "";
}
