/*
 * Exercises several uses of DelegatingHandler in the crash and work code. These are sending stored
 * crash reports through a CrashController, a task that runs only on its first call, removing one
 * completion from a Coordinator, posting a refresh to a Loader's looper, and trimming long stack
 * traces with chains of StackTrimmers. Each test builds the handler with the constructor that
 * selects that behavior and checks only what comes out.
 */
package app.crash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DelegatingHandler;
import app.futures.RunGuard;
import app.futures.Task;
import app.loading.Coordinator;
import app.persistence.FileStore;
import app.playback.Loader;
import app.reports.Dispatcher;
import app.settings.AppSettings;
import app.stacks.StackTrimmer;
import app.tasks.Completion;
import app.tasks.WorkResult;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes two report files, s1-a and s2-b, whose contents equal their names. It wires a
     * CrashController to a Dispatcher whose send callback records file name and contents in sent.
     * It then runs a SendOperation for session s1 against fresh AppSettings, passing urgent
     * through.
     */
    private WorkResult send(boolean urgent, Map<String, String> sent) throws Exception {
        File dir = tmp.newFolder();
        for (String name : new String[]{"s1-a", "s2-b"}) {
            Files.write(new File(dir, name).toPath(), name.getBytes());
        }
        CrashController controller = new CrashController(
                new Dispatcher(null, null, (n, b) -> sent.put(n, new String(b))), new FileStore(dir));
        return new DelegatingHandler(0, "s1", new SendOperation(controller, urgent)).then(new AppSettings());
    }

    @Test
    public void crashReportsAreCollectedAndSentOrNullForNoSettings() throws Exception {
        Map<String, String> sent = new HashMap<>();
        WorkResult result = send(true, sent);
        assertTrue(result.isComplete());
        List<String> all = Arrays.asList("s1-a", "s2-b");
        // With urgent set, both files are listed but only s1-a, the file for the session given to
        // the handler, is sent, with its text as body.
        assertEquals(Arrays.asList(all, Arrays.asList("s1-a")), result.getResult());
        assertEquals(Map.of("s1-a", "s1-a"), sent);
        sent.clear();
        // Without urgent, both reports are listed and both are sent.
        assertEquals(Arrays.asList(all, all), send(false, sent).getResult());
        assertEquals(2, sent.size());

        // With null settings the work still completes, with a null result, even though no
        // controller is given.
        WorkResult none = new DelegatingHandler(0, "s1", new SendOperation(null, true)).then(null);
        assertTrue(none.isComplete());
        assertNull(none.getResult());
    }

    @Test
    public void runOnceTaskRunsOnlyOnFirstCall() throws Exception {
        int[] runs = {0};
        ListenableFuture done = Futures.immediateFuture("x");
        Task task = new Task() {
            public ListenableFuture call() {
                runs[0]++;
                return done;
            }

            public String toString() {
                return "the task";
            }
        };
        // Kind 23 wraps the task in a RunGuard. The first call returns the task's own future,
        // later calls return a cancelled future without running the task, and toString passes
        // through to the task.
        DelegatingHandler handler = new DelegatingHandler(23, new RunGuard(), task);
        assertSame(done, handler.call());
        assertTrue(handler.call().isCancelled());
        assertEquals(1, runs[0]);
        assertEquals("the task", handler.toString());
    }

    @Test
    public void removeListenerTakesOutOnlyThatCompletion() {
        Completion a = w -> { };
        Completion b = w -> { };
        Coordinator coordinator = new Coordinator();
        coordinator.listeners.addAll(Arrays.asList(a, b));
        // Removal works with a null argument, so the completion taken out is the one given to the
        // constructor, and b stays.
        new DelegatingHandler(0, coordinator, a).removeListener(null);
        assertEquals(Arrays.asList(b), coordinator.listeners);
    }

    @Test
    public void postRefreshRefreshesTheLoaderOnItsLooper() {
        Loader loader = new Loader(new Handler(Looper.getMainLooper()));
        new DelegatingHandler(0, null, loader).postRefresh();
        // The refresh is posted rather than run, so nothing happens until the main looper is
        // idled.
        assertEquals(0, loader.refreshes);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loader.refreshes);
    }

    @Test
    public void longTracesGoThroughFirstTrimmerThenMiddleTrimmer() {
        // 2000 frames named m0 to m1999, each with a line number equal to its index, so slices can
        // be compared element by element.
        StackTraceElement[] trace = new StackTraceElement[2000];
        for (int i = 0; i < trace.length; i++) {
            trace[i] = new StackTraceElement("C", "m" + i, null, i);
        }
        StackTraceElement[] max = Arrays.copyOf(trace, 1024);
        StackTraceElement[] cut = Arrays.copyOf(trace, 5);
        StackTrimmer dropFirst = t -> Arrays.copyOfRange(t, 1, t.length);
        // A trace of exactly 1024 frames comes back as the same array, untouched by the trimmer.
        assertSame(max, new DelegatingHandler(new StackTrimmer[]{dropFirst}).trimStackTrace(max));
        // When the first trimmer brings an over-long trace down to 5 frames, its result is
        // returned as is.
        assertSame(cut, new DelegatingHandler(new StackTrimmer[]{t -> cut}).trimStackTrace(trace));
        // When dropFirst leaves 1999 frames, still over 1024, the result keeps a head and a tail:
        // frames 1 to 8 and the last nine, 1991 to 1999, 17 in all.
        StackTraceElement[] kept = new StackTraceElement[17];
        System.arraycopy(trace, 1, kept, 0, 8);
        System.arraycopy(trace, 1991, kept, 8, 9);
        assertArrayEquals(kept, new DelegatingHandler(new StackTrimmer[]{dropFirst}).trimStackTrace(trace));
        // For 1026 frames, the first dropFirst leaves 1025, which is still too long. The second
        // one leaves 1024, which is within the limit, so frames 2 to 1025 are returned.
        StackTraceElement[] over = Arrays.copyOf(trace, 1026);
        assertArrayEquals(Arrays.copyOfRange(over, 2, 1026),
                new DelegatingHandler(new StackTrimmer[]{dropFirst, dropFirst}).trimStackTrace(over));
    }
}
