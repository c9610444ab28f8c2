/* Stand-in for the measurement flag library (an outside library that no registry serves): the factory of the measurement flags. */
package com.google.android.gms.internal.measurement;

import flagstore.FlagStore;

public final class g3_2 {
    public static final k5_2 a = new k5_2(81, new FlagStore());
}
