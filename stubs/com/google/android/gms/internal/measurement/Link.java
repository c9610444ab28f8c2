/* Stand-in for the measurement flag library (an outside library that no registry serves): one link of the chain that reaches a flag provider. */
package com.google.android.gms.internal.measurement;

public final class Link {
    public final Object A;

    public Link(Object value) {
        A = value;
    }
}
