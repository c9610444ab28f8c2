/*
 * Checks that the flag slots in PrimaryFlags and SecondaryFlags resolve to typed defaults. Values
 * put into a factory's FlagStore override those defaults. A flag object built into a k5_2 slot is
 * reused while still seeing the current store value.
 */
package app.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.u5_2;

import flagstore.FlagStore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {
    /**
     * Reaches the FlagStore that the k5_2 constructor wrapped in the u5_2 held in C; overrides put
     * here are what the flags resolve against.
     */
    private static FlagStore store(k5_2 factory) {
        return (FlagStore) ((u5_2) factory.C).B;
    }

    @Test
    public void slotsGiveTheirDefaultsTypedAsTheirCaseSays() {
        assertEquals(1000L, PrimaryFlags.SLOT_0.resolve());
        assertEquals(200, PrimaryFlags.SLOT_6.resolve());
        assertEquals("https", PrimaryFlags.SLOT_3.resolve());
        assertEquals(true, PrimaryFlags.SLOT_23.resolve());
        assertEquals("value|currency", SecondaryFlags.SLOT_18.resolve());
        assertEquals(false, SecondaryFlags.SLOT_7.resolve());
    }

    @Test
    public void overridesInTheStoreWinOverDefaults() {
        store(g3_2.a).put("measurement.upload.retry_count", "9");
        store(g3_2.a).put("measurement.upload.minimum_delay", "700");
        store(g4.a).put("measurement.test.string_flag", "set");
        // The stored text "9" comes back as the int 9 and "700" as the long 700, so each slot
        // converts the text to its own type.
        assertEquals(9, PrimaryFlags.SLOT_4.resolve());
        assertEquals(700L, SecondaryFlags.SLOT_0.resolve());
        assertEquals("set", PrimaryFlags.SLOT_8.resolve());
    }

    @Test
    public void doubleFlagIsBuiltOnceIntoSlotTwo() {
        store(g4.a).put("measurement.test.double_flag", "2.5");
        assertEquals(2.5, SecondaryFlags.SLOT_10.resolve());
        // k5_2 builds a flag into a slot only while that slot is empty, through compareAndSet, so
        // slot 2 of g4.a keeps the first object built.
        Object built = ((AtomicReferenceArray) g4.a.B).get(2);
        store(g4.a).put("measurement.test.double_flag", "4.0");
        assertEquals(4.0, SecondaryFlags.SLOT_10.resolve());
        // The flag was not rebuilt, yet it resolved to 4.0, so the new store value is seen by the
        // existing object.
        assertSame(built, ((AtomicReferenceArray) g4.a.B).get(2));
    }
}
