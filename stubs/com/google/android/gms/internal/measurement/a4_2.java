/* Stand-in for the measurement flag library (an outside library that no registry serves): the holder that leads to the b4_2 provider. */
package com.google.android.gms.internal.measurement;

public final class a4_2 {
    public static final a4_2 B = new a4_2();

    public final Link A = new Link(new b4_2());
}
