/*
 * Resolves a second table of thirty shared slots, mapping an index to one configuration entry that
 * is returned boxed as an Object. Most slots call f3_2.B.get() or f4_2.B.get() and then read a
 * keyed entry through g, i or b on g3_2.a or g4.a. Slots 25 to 28 and the default instead read
 * static fields directly. Slot 10 is different: it builds a Double-valued entry itself and caches
 * it in an AtomicReferenceArray held in g4.a's B field, so later calls from any instance reuse the
 * same object.
 */
package app.flags;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.lc_2;
import com.google.android.gms.internal.measurement.oc_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.x4_2;

import flagstore.FlagStore;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SecondaryFlags implements FlagSupplier {

    // Shared instances, one per flag index.
    public static final SecondaryFlags SLOT_0 = new SecondaryFlags(0);
    /**
     * SLOT_n carries index n, and resolve relies solely on that number, so renumbering a constant
     * changes which entry it returns.
     */
    public static final SecondaryFlags SLOT_1 = new SecondaryFlags(1);
    public static final SecondaryFlags SLOT_2 = new SecondaryFlags(2);
    public static final SecondaryFlags SLOT_3 = new SecondaryFlags(3);
    public static final SecondaryFlags SLOT_4 = new SecondaryFlags(4);

    public static final SecondaryFlags SLOT_5 = new SecondaryFlags(5);
    public static final SecondaryFlags SLOT_6 = new SecondaryFlags(6);
    public static final SecondaryFlags SLOT_7 = new SecondaryFlags(7);
    public static final SecondaryFlags SLOT_8 = new SecondaryFlags(8);
    public static final SecondaryFlags SLOT_9 = new SecondaryFlags(9);

    public static final SecondaryFlags SLOT_10 = new SecondaryFlags(10);
    public static final SecondaryFlags SLOT_11 = new SecondaryFlags(11);
    public static final SecondaryFlags SLOT_12 = new SecondaryFlags(12);
    public static final SecondaryFlags SLOT_13 = new SecondaryFlags(13);
    public static final SecondaryFlags SLOT_14 = new SecondaryFlags(14);

    public static final SecondaryFlags SLOT_15 = new SecondaryFlags(15);
    public static final SecondaryFlags SLOT_16 = new SecondaryFlags(16);
    public static final SecondaryFlags SLOT_17 = new SecondaryFlags(17);
    public static final SecondaryFlags SLOT_18 = new SecondaryFlags(18);
    public static final SecondaryFlags SLOT_19 = new SecondaryFlags(19);

    public static final SecondaryFlags SLOT_20 = new SecondaryFlags(20);
    public static final SecondaryFlags SLOT_21 = new SecondaryFlags(21);
    public static final SecondaryFlags SLOT_22 = new SecondaryFlags(22);
    public static final SecondaryFlags SLOT_23 = new SecondaryFlags(23);
    public static final SecondaryFlags SLOT_24 = new SecondaryFlags(24);

    public static final SecondaryFlags SLOT_25 = new SecondaryFlags(25);
    public static final SecondaryFlags SLOT_26 = new SecondaryFlags(26);
    public static final SecondaryFlags SLOT_27 = new SecondaryFlags(27);
    public static final SecondaryFlags SLOT_28 = new SecondaryFlags(28);
    public static final SecondaryFlags SLOT_29 = new SecondaryFlags(29);

    /**
     * The index is fixed at construction. The public constructor allows any int, and anything
     * outside 0 to 28 falls to the default branch.
     */
    public final int index;
    public SecondaryFlags(int index) { this.index = index; }

    @Override
    public final Object resolve() {
        // Each branch's result is boxed to match its type: Long, Integer for the narrowed slots,
        // String, Boolean, or Double for slot 10.
        return switch (this.index) {
            case 0 -> {
                // The result of this call is ignored. Each slot from 0 to 24 makes it before the
                // keyed read, except slots 7, 9 and 10, which use f4_2.B.get() and g4.a instead.
                f3_2.B.get();
                yield (Long) g3_2.a.g(500L, "measurement.upload.minimum_delay", 28).get();
            }
            case 1 -> {
                f3_2.B.get();
                yield (Long) g3_2.a.g(86400000L, "measurement.upload.stale_data_deletion_interval", 53).get();
            }
            case 2 -> {
                f3_2.B.get();
                yield (Long) g3_2.a.g(15000L, "measurement.upload.initial_upload_delay_time", 64).get();
            }
            case 3 -> {
                f3_2.B.get();
                yield (Long) g3_2.a.g(1800000L, "measurement.upload.retry_time", 77).get();
            }
            case 4 -> {
                f3_2.B.get();
                yield (Long) g3_2.a.g(518400000L, "measurement.upload.max_queue_time", 73).get();
            }

            case 5 -> {
                f3_2.B.get();
                // Narrowing through longValue() to int keeps the low 32 bits. A stored 4 yields
                // Integer 4, but a stored 4294967300 would also become 4.
                yield (int) ((Long) g3_2.a.g(4L, "measurement.lifetimevalue.max_currency_tracked", 17).get()).longValue();
            }
            case 6 -> {
                f3_2.B.get();
                yield (Long) g3_2.a.g(5000L, "measurement.service_client.idle_disconnect_millis", 36).get();
            }
            case 7 -> {
                f4_2.B.get();
                yield (Boolean) g4.a.b(0, "measurement.test.boolean_flag", false).get();
            }
            case 8 -> {
                f3_2.B.get();
                yield (String) g3_2.a.i(7, "measurement.config.url_authority", "app-measurement.com").get();
            }
            case 9 -> {
                f4_2.B.get();
                yield (Long) g4.a.g(-1L, "measurement.test.cached_long_flag", 1).get();
            }
            case 10 -> {
                f4_2.B.get();
                k5_2 factory = g4.a;
                // Index 2 of this array is the cache cell for the double entry. Its contents
                // persist across calls and are shared by every SecondaryFlags instance.
                AtomicReferenceArray array = (AtomicReferenceArray) factory.B;
                oc_2 flag = (oc_2) array.get(2);
                // Create the flag lazily and publish it in slot 2; if another thread won, use its instance.
                if (flag == null) {
                    // The store is taken from the B field of factory.C after casting it to u5_2.
                    // This lookup and the construction on the next line run only on a cache miss.
                    FlagStore store = (FlagStore) ((u5_2) factory.C).B;
                    flag = new lc_2("measurement.test.double_flag", store);
                    // compareAndSet ensures concurrent first calls cannot overwrite each other.
                    // The thread whose swap from null succeeds returns its own new flag. A losing
                    // thread repeats the swap only while the cell still reads null; once it is
                    // non-null, the loser takes the stored instance and drops the one it built.
                    do {
                        if (array.compareAndSet(2, null, flag)) {
                            yield (Double) flag.get();
                        }
                    } while (array.get(2) == null);
                    flag = (oc_2) array.get(2);
                }
                // This line is reached on a cache hit or after losing the race. The (Double) cast
                // requires the stored object's get() to return a Double or null.
                yield (Double) flag.get();
            }
            case 11 -> {
                f3_2.B.get();
                yield (int) ((Long) g3_2.a.g(27L, "measurement.upload.max_item_scoped_custom_parameters", 23).get()).longValue();
            }
            case 12 -> {
                f3_2.B.get();
                yield (int) ((Long) g3_2.a.g(100L, "measurement.max_bundles_per_iteration", 3).get()).longValue();
            }
            case 13 -> {
                f3_2.B.get();
                yield (Long) g3_2.a.g(7200000L, "measurement.redaction.app_instance_id.ttl", 62).get();
            }
            case 14 -> {
                f3_2.B.get();
                yield (int) ((Long) g3_2.a.g(7L, "measurement.rb.attribution.client.min_ad_services_version", 26).get()).longValue();
            }
            case 15 -> {
                f3_2.B.get();
                yield (String) g3_2.a.i(60, "measurement.rb.attribution.uri_scheme", "https").get();
            }
            case 16 -> {
                f3_2.B.get();
                yield (String) g3_2.a.i(58, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
            }
            case 17 -> {
                f3_2.B.get();
                yield (String) g3_2.a.i(32, "measurement.rb.attribution.app_allowlist", "").get();
            }
            case 18 -> {
                f3_2.B.get();
                yield (String) g3_2.a.i(13, "measurement.rb.attribution.event_params", "value|currency").get();
            }
            case 19 -> {
                f3_2.B.get();
                yield (int) ((Long) g3_2.a.g(65536L, "measurement.upload.max_batch_size", 75).get()).longValue();
            }
            case 20 -> {
                f3_2.B.get();
                yield (int) ((Long) g3_2.a.g(16L, "measurement.rb.attribution.max_retry_delay_seconds", 54).get()).longValue();
            }
            case 21 -> {
                f3_2.B.get();
                yield (int) ((Long) g3_2.a.g(0L, "measurement.rb.attribution.max_trigger_uris_queried_at_once", 25).get()).longValue();
            }
            case 22 -> {
                f3_2.B.get();
                yield (Boolean) g3_2.a.b(2, "measurement.config.bundle_for_all_apps_on_backgrounded", true).get();
            }
            case 23 -> {
                f3_2.B.get();
                yield (int) ((Long) g3_2.a.g(3000L, "measurement.rb.attribution.notify_app_delay_millis", 30).get()).longValue();
            }
            case 24 -> {
                f3_2.B.get();
                yield (Long) g3_2.a.g(3600000L, "45769094", 11).get();
            }
            // Slots 25 to 27 read v3_2.b, v3_2.c and x4_2.a without the preceding f3_2.B.get()
            // call, and the (Boolean) casts fail if those fields yield another type.
            case 25 -> (Boolean) v3_2.b.get();
            case 26 -> (Boolean) v3_2.c.get();
            case 27 -> (Boolean) x4_2.a.get();

            case 28 -> {
                // The Long from i3_2.a is unboxed and narrowed to int. A null value would throw
                // NullPointerException here.
                yield (int) ((Long) i3_2.a.get()).longValue();
            }
            // This branch handles index 29 and every unlisted value, negatives included, reading
            // t3_2.b where PrimaryFlags reads t3_2.a.
            default -> (Boolean) t3_2.b.get();
        };
    }
}
