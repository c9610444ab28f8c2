/* Stand-in for the measurement flag library (an outside library that no registry serves): the holder that leads to the i3_2 provider. */
package com.google.android.gms.internal.measurement;

public final class h3_2 {
    public static final h3_2 B = new h3_2();

    public final Link A = new Link(new i3_2());
}
