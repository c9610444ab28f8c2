/* Stand-in for the measurement flag library (an outside library that no registry serves): a provider of flags. */
package com.google.android.gms.internal.measurement;

public final class b4_2 {
    public static final oc_2 a = new oc_2("measurement.b4_2.a", ((u5_2) g3_2.a.C).B, true);
}
