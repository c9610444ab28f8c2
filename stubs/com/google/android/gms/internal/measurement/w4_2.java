/* Stand-in for the measurement flag library (an outside library that no registry serves): the holder that leads to the x4_2 provider. */
package com.google.android.gms.internal.measurement;

public final class w4_2 {
    public static final w4_2 B = new w4_2();

    public final Link A = new Link(new x4_2());
}
