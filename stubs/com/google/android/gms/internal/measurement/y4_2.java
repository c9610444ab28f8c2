/* Stand-in for the measurement flag library (an outside library that no registry serves): the holder that leads to the z4 provider. */
package com.google.android.gms.internal.measurement;

public final class y4_2 {
    public static final y4_2 B = new y4_2();

    public final Link A = new Link(new z4());
}
