/* Stand-in for the measurement flag library (an outside library that no registry serves): the double flag. */
package com.google.android.gms.internal.measurement;

import flagstore.FlagStore;

public final class lc_2 extends oc_2 {
    public lc_2(String name, FlagStore store) {
        super(name, store, -3.0);
    }
}
