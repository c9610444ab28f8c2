/* Stand-in for the measurement flag library (an outside library that no registry serves): the supplier of the flag factory g4.a. */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class f4_2 {
    public static final Supplier<k5_2> B = () -> g4.a;
}
