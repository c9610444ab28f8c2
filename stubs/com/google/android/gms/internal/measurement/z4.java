/* Stand-in for the measurement flag library (an outside library that no registry serves): a provider of flags. */
package com.google.android.gms.internal.measurement;

public final class z4 {
    public static final oc_2 a = new oc_2("measurement.z4.a", ((u5_2) g3_2.a.C).B, false);
}
