/* Stand-in for the measurement flag library (an outside library that no registry serves): the factory of the test flags. */
package com.google.android.gms.internal.measurement;

import flagstore.FlagStore;

public final class g4 {
    public static final k5_2 a = new k5_2(6, new FlagStore());
}
