/* Stand-in for the measurement flag library (an outside library that no registry serves): the flag factory. */
package com.google.android.gms.internal.measurement;

import flagstore.FlagStore;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class k5_2 {
    /** The flags built so far, by slot. */
    public final Object B;
    /** The flag service, whose B is the store of overrides. */
    public final Object C;

    public k5_2(int slots, FlagStore store) {
        B = new AtomicReferenceArray<oc_2>(slots);
        C = new u5_2(store);
    }

    public oc_2 g(long defaultValue, String name, int slot) {
        return flag(slot, name, defaultValue);
    }

    public oc_2 i(int slot, String name, String defaultValue) {
        return flag(slot, name, defaultValue);
    }

    public oc_2 b(int slot, String name, boolean defaultValue) {
        return flag(slot, name, defaultValue);
    }

    private oc_2 flag(int slot, String name, Object defaultValue) {
        AtomicReferenceArray<oc_2> built = (AtomicReferenceArray<oc_2>) B;
        oc_2 flag = built.get(slot);
        if (flag == null) {
            built.compareAndSet(slot, null, new oc_2(name, ((u5_2) C).B, defaultValue));
            flag = built.get(slot);
        }
        return flag;
    }
}
