/*
 * Checks that the Play services package is installed at no lower than a given version, and answers
 * one of three status codes.
 */
package app.availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Whether Play services is installed at a version that a client needs. */
public class Availability {
    public static final Availability shared = new Availability();

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;

    public int check(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // Compares the long version code, so a minVersion of 5 against an installed 4 gives
            // SERVICE_VERSION_UPDATE_REQUIRED, while 5 or more gives SUCCESS.
            return info.getLongVersionCode() >= minVersion ? SUCCESS : SERVICE_VERSION_UPDATE_REQUIRED;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }
}
