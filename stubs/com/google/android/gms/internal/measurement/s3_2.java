/* Stand-in for the measurement flag library (an outside library that no registry serves): the holder that leads to the t3_2 provider. */
package com.google.android.gms.internal.measurement;

public final class s3_2 {
    public static final s3_2 B = new s3_2();

    public final Link A = new Link(new t3_2());
}
