/*
 * Maps a fixed slot index to one configuration value and returns it boxed as an Object through
 * resolve. Thirty shared instances cover slots 0 to 29, and resolve switches on the stored index.
 * Most cases first call f3_2.B.get() or f4_2.B.get() and discard the result, then read a keyed
 * entry from g3_2.a or g4.a. The runtime type of the result depends on the slot and can be Long,
 * String, Integer or Boolean, so a caller must know which slot it holds before casting.
 */
package app.flags;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.z4;


/**
 * Instances carry only an immutable index, and resolve reads nothing else from this object, so two
 * instances with equal indexes return the same entry.
 */
public final class PrimaryFlags implements FlagSupplier {

    // Shared instances, one per flag index.
    public static final PrimaryFlags SLOT_0 = new PrimaryFlags(0);
    /**
     * SLOT_n is built with index n, and resolve dispatches only on that number, so each constant's
     * name and its constructor argument must stay in step.
     */
    public static final PrimaryFlags SLOT_1 = new PrimaryFlags(1);
    public static final PrimaryFlags SLOT_2 = new PrimaryFlags(2);
    public static final PrimaryFlags SLOT_3 = new PrimaryFlags(3);
    public static final PrimaryFlags SLOT_4 = new PrimaryFlags(4);

    public static final PrimaryFlags SLOT_5 = new PrimaryFlags(5);
    public static final PrimaryFlags SLOT_6 = new PrimaryFlags(6);
    public static final PrimaryFlags SLOT_7 = new PrimaryFlags(7);
    public static final PrimaryFlags SLOT_8 = new PrimaryFlags(8);
    public static final PrimaryFlags SLOT_9 = new PrimaryFlags(9);

    public static final PrimaryFlags SLOT_10 = new PrimaryFlags(10);
    public static final PrimaryFlags SLOT_11 = new PrimaryFlags(11);
    public static final PrimaryFlags SLOT_12 = new PrimaryFlags(12);
    public static final PrimaryFlags SLOT_13 = new PrimaryFlags(13);
    public static final PrimaryFlags SLOT_14 = new PrimaryFlags(14);

    public static final PrimaryFlags SLOT_15 = new PrimaryFlags(15);
    public static final PrimaryFlags SLOT_16 = new PrimaryFlags(16);
    public static final PrimaryFlags SLOT_17 = new PrimaryFlags(17);
    public static final PrimaryFlags SLOT_18 = new PrimaryFlags(18);
    public static final PrimaryFlags SLOT_19 = new PrimaryFlags(19);

    public static final PrimaryFlags SLOT_20 = new PrimaryFlags(20);
    public static final PrimaryFlags SLOT_21 = new PrimaryFlags(21);
    public static final PrimaryFlags SLOT_22 = new PrimaryFlags(22);
    public static final PrimaryFlags SLOT_23 = new PrimaryFlags(23);
    public static final PrimaryFlags SLOT_24 = new PrimaryFlags(24);

    public static final PrimaryFlags SLOT_25 = new PrimaryFlags(25);
    public static final PrimaryFlags SLOT_26 = new PrimaryFlags(26);
    public static final PrimaryFlags SLOT_27 = new PrimaryFlags(27);
    public static final PrimaryFlags SLOT_28 = new PrimaryFlags(28);
    public static final PrimaryFlags SLOT_29 = new PrimaryFlags(29);

    /**
     * The index is set at construction and never changes. The public constructor accepts any int,
     * and every value other than 0 to 28 reaches the default branch.
     */
    public final int index;
    public PrimaryFlags(int index) { this.index = index; }

    @Override
    public final Object resolve() {
        // The switch is an expression returning Object, so results cast to int are boxed to
        // Integer rather than Long. For example, slot 4 narrows the Long read for
        // measurement.upload.retry_count, say 6, and returns Integer 6.
        return switch (index) {
            case 0 -> {
                // The value returned by this get is ignored. Every case from 0 to 25 makes this
                // call before its keyed read, except slots 8 to 10, which call f4_2.B.get()
                // instead and read from g4.a.
                f3_2.B.get();
                yield (Long) g3_2.a.g(1000L, "measurement.upload.debug_upload_interval", 9).get();
            }
            case 1 -> {
                f3_2.B.get();
                yield (Long) g3_2.a.g(60000L, "measurement.alarm_manager.minimum_interval", 27).get();
            }
            case 2 -> {
                f3_2.B.get();
                yield (Long) g3_2.a.g(604800000L, "measurement.upload.refresh_blacklisted_config_interval", 34).get();
            }
            case 3 -> {
                f3_2.B.get();
                yield (String) g3_2.a.i(8, "measurement.config.url_scheme", "https").get();
            }
            case 4 -> {
                f3_2.B.get();
                // The chain of (Long), longValue() and (int) keeps only the low 32 bits, so a
                // stored value above Integer.MAX_VALUE would wrap. A null from get() would throw
                // NullPointerException when it is unboxed.
                yield (int) ((Long) g3_2.a.g(6L, "measurement.upload.retry_count", 76).get()).longValue();
            }
            case 5 -> {
                f3_2.B.get();
                yield (Long) g3_2.a.g(605000L, "measurement.upload.google_signal_max_queue_time", 15).get();
            }
            case 6 -> {
                f3_2.B.get();
                yield (int) ((Long) g3_2.a.g(200L, "measurement.audience.filter_result_max_count", 22).get()).longValue();
            }
            case 7 -> {
                f3_2.B.get();
                yield (Long) g3_2.a.g(1000L, "measurement.service_client.reconnect_millis", 38).get();
            }
            case 8 -> {
                f4_2.B.get();
                yield (String) g4.a.i(5, "measurement.test.string_flag", "---").get();
            }
            case 9 -> {
                f4_2.B.get();
                yield (Long) g4.a.g(-1L, "measurement.test.long_flag", 4).get();
            }
            case 10 -> {
                f4_2.B.get();
                yield (int) ((Long) g4.a.g(-2L, "measurement.test.int_flag", 3).get()).longValue();
            }
            case 11 -> {
                f3_2.B.get();
                yield (int) ((Long) g3_2.a.g(50L, "measurement.experiment.max_ids", 21).get()).longValue();
            }
            case 12 -> {
                f3_2.B.get();
                yield (int) ((Long) g3_2.a.g(500L, "measurement.upload.max_event_parameter_value_length", 19).get()).longValue();
            }
            case 13 -> {
                f3_2.B.get();
                yield (Long) g3_2.a.g(604800000L, "measurement.sdk.attribution.cache.ttl", 61).get();
            }
            case 14 -> {
                f3_2.B.get();
                yield (int) ((Long) g3_2.a.g(100L, "measurement.upload.max_bundles", 67).get()).longValue();
            }
            case 15 -> {
                f3_2.B.get();
                yield (int) ((Long) g3_2.a.g(1L, "measurement.dma_consent.max_daily_dcu_realtime_events", 18).get()).longValue();
            }
            case 16 -> {
                f3_2.B.get();
                yield (String) g3_2.a.i(56, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
            }
            case 17 -> {
                f3_2.B.get();
                yield (Long) g3_2.a.g(3600000L, "measurement.session.engagement_interval", 12).get();
            }
            case 18 -> {
                f3_2.B.get();
                yield (String) g3_2.a.i(80, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get();
            }
            case 19 -> {
                f3_2.B.get();
                yield (String) g3_2.a.i(59, "measurement.rb.attribution.query_parameters_to_remove", "").get();
            }
            case 20 -> {
                f3_2.B.get();
                yield (Long) g3_2.a.g(864000000L, "measurement.rb.attribution.max_queue_time", 57).get();
            }
            case 21 -> {
                f3_2.B.get();
                yield (int) ((Long) g3_2.a.g(90L, "measurement.rb.attribution.client.min_time_after_boot_seconds", 55).get()).longValue();
            }
            case 22 -> {
                f3_2.B.get();
                yield (int) ((Long) g3_2.a.g(1000L, "measurement.rb.max_trigger_registrations_per_day", 24).get()).longValue();
            }
            case 23 -> {
                f3_2.B.get();
                // Boolean entries go through b, which takes the int before the key and a boolean
                // after it, while long entries go through g, which takes the long first and the
                // int last.
                yield (Boolean) g3_2.a.b(31, "measurement.config.notify_trigger_uris_on_backgrounded", true).get();
            }
            case 24 -> {
                f3_2.B.get();
                yield (Boolean) g3_2.a.b(10, "measurement.config.default_flag_values", true).get();
            }
            case 25 -> {
                f3_2.B.get();
                yield (int) ((Long) g3_2.a.g(65536L, "measurement.upload.max_bundle_size", 66).get()).longValue();
            }
            // Slots 26 to 28 and the default read a single static field directly, with no
            // preceding f3_2.B.get() call. The (Boolean) cast throws ClassCastException if that
            // field yields another type.
            case 26 -> (Boolean) v3_2.a.get();
            case 27 -> (Boolean) b4_2.a.get();
            case 28 -> (Boolean) z4.a.get();
            // This branch covers index 29 and every unlisted value, negatives included, so an
            // out-of-range index quietly resolves to this entry instead of failing.
            default -> (Boolean) t3_2.a.get();
        };
    }
}
