/* Stand-in for the measurement flag library (an outside library that no registry serves): the holder that leads to the v3_2 provider. */
package com.google.android.gms.internal.measurement;

public final class u3_2 {
    public static final u3_2 B = new u3_2();

    public final Link A = new Link(new v3_2());
}
