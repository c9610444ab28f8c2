/*
 * Tests further DelegatingHandler uses in loading and streaming. These are building a preferences
 * Store and writing and reading maps through it, creating an Uploader and a Session from
 * providers, collecting flows that either map each value or drop consecutive repeats, and polling
 * motion events by id. The out list and the sink receiver record what a collected flow emits; each
 * collection adds to out, so tests clear it between runs.
 */
package app.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.LongSparseArray;
import android.view.MotionEvent;

import app.codecs.ContextBinding;
import app.coroutines.ContextSet;
import app.dispatch.DelegatingHandler;
import app.dispatch.FlowSource;
import app.inject.LazyValue;
import app.inject.ValueHolder;
import app.provide.ProviderRef;
import app.results.Done;
import app.sessions.Session;
import app.share.ShareFilter;
import app.streams.Receiver;
import app.streams.ValueStream;
import app.suspension.Signal;
import app.touch.MotionRef;
import app.transforms.Transform;
import app.transport.EventStore;
import app.transport.Uploader;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private final List<Object> out = new ArrayList<>();
    /**
     * Records each emitted value and returns Done.INSTANCE, so emitting into it never suspends.
     */
    private final Receiver sink = (v, r) -> {
        out.add(v);
        return Done.INSTANCE;
    };

    /**
     * Kind 1 with a context holder and a lazily made ContextSet that runs work inline yields a
     * Store. Each call goes through a fresh handler, so a later read shows the data outlives one
     * instance.
     */
    private static Store store() {
        return (Store) new DelegatingHandler(1, new ValueHolder(RuntimeEnvironment.getApplication()),
                new LazyValue(() -> new ContextSet(Runnable::run))).get();
    }

    /**
     * A flow that emits the given values in order to the receiver and then completes; it ignores
     * what emit returns.
     */
    private static FlowSource source(Object... values) {
        return (r, c) -> {
            for (Object v : values) {
                r.emit(v, c);
            }
            return Done.INSTANCE;
        };
    }

    @Test
    public void prefsStoreReadsBackAWriteThroughANewStoreAndACorruptFileAsTheDefault() throws Exception {
        store().write(Map.of("k", "v", "n", "1"));
        assertEquals(Map.of("k", "v", "n", "1"), store().read());
        // Overwrites the backing file with bytes that do not form a stored map; read then answers
        // the empty default rather than failing.
        Files.write(store().file.toPath(), new byte[] {0, 0, 0, 5, 1});
        assertEquals(Map.of(), store().read());
    }

    @Test
    public void uploaderTakesTheFirstRefsEventStoreAndSessionTheRegistrysStore() {
        EventStore events = new EventStore();
        ProviderRef backend = () -> null;
        // Kind 0 with two ProviderRefs builds an Uploader: the first ref is invoked for its
        // EventStore, while the second is kept as the provider itself.
        Uploader uploader = (Uploader) new DelegatingHandler(0, (ProviderRef) () -> events, backend).get();
        assertSame(events, uploader.eventStore);
        assertSame(backend, uploader.provider);
        Store store = store();
        // The ContextBinding supplies the session's context and the Registry supplies its store;
        // the third argument may be null here.
        Session session = (Session) new DelegatingHandler(new ContextBinding(RuntimeEnvironment.getApplication(), false),
                new Registry(store), null).createSession();
        assertSame(store, session.store);
        assertSame(RuntimeEnvironment.getApplication(), session.context);
        // The option value 23 is set without any input from the test.
        assertEquals(23, session.option.value);
    }

    @Test
    public void kind15MapsEachValueAndTheOthersDropRepeats() {
        Transform times10 = v -> (Integer) v * 10;
        // Kind 15 applies the transform to each value before it reaches the sink, so 1, 2, 3
        // becomes 10, 20, 30.
        assertSame(Done.INSTANCE, new DelegatingHandler(15, source(1, 2, 3), times10).collectFlow(sink, null));
        assertEquals(List.of(10, 20, 30), out);
        out.clear();
        // Kind 0 with a ShareFilter passes a value only when the filter finds it differs from the
        // last one passed. So 1, 1, 2, 2, 1 gives 1, 2, 1, and the first value always passes.
        assertSame(Done.INSTANCE,
                new DelegatingHandler(0, source(1, 1, 2, 2, 1), (ShareFilter) Object::equals).collectFlow(sink, null));
        assertEquals(List.of(1, 2, 1), out);
        out.clear();
        // A filter that calls every pair equal lets only the first value through.
        new DelegatingHandler(0, source(1, 2), (ShareFilter) (a, b) -> true).collectFlow(sink, null);
        assertEquals(List.of(1), out);
        ValueStream suspends = (r, c) -> Signal.COROUTINE_SUSPENDED;
        // When the upstream suspends, collectFlow hands back the suspension marker instead of
        // Done.
        assertSame(Signal.COROUTINE_SUSPENDED, new DelegatingHandler(15, suspends, times10).collectFlow(sink, null));
    }

    @Test
    public void pollingALaterIdDropsTheOlderEvents() {
        DelegatingHandler handler = new DelegatingHandler(0);
        MotionEvent[] events = new MotionEvent[3];
        // Stores events in the sparse array by id and queues the ids in reverse order, 2, 1, 0, so
        // the queue's order by id is what counts.
        for (int i = 2; i >= 0; i--) {
            events[i] = MotionEvent.obtain(0, i, 0, 0, 0, 0);
            ((LongSparseArray<MotionEvent>) handler.first).put(i, events[i]);
            ((PriorityQueue<Long>) handler.second).add((long) i);
        }
        // Polling id 1 returns its event and drops the older id 0, so a later poll for 0 finds
        // nothing, while id 2 is still there.
        assertSame(events[1], handler.pollMotionEvent(new MotionRef(1)));
        assertNull(handler.pollMotionEvent(new MotionRef(0)));
        assertSame(events[2], handler.pollMotionEvent(new MotionRef(2)));
    }
}
