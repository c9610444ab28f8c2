/* Stand-in for the measurement flag library (an outside library that no registry serves): the flag service that holds the store. */
package com.google.android.gms.internal.measurement;

public final class u5_2 {
    public final Object B;

    public u5_2(Object store) {
        B = store;
    }
}
