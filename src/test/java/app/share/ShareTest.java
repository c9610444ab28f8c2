/*
 * Tests the share method-channel handler. A share call starts a chooser wrapping a send intent and
 * answers once queued work runs. A second share while one is waiting answers the first with an
 * unavailable error, and other methods get a not-implemented reply. The Scope collects posted work
 * into queue, so each test decides when that work runs.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.channels.DefaultCodec;
import app.channels.Invocation;
import app.contexts.Scope;
import app.dispatch.DelegatingHandler;
import app.replies.SafeReply;
import app.reports.Dispatcher;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Runnable> queue = new ArrayList<>();
    private final DelegatingHandler handler =
            new DelegatingHandler(new Dispatcher(new Scope(queue::add), app, null), new ResultTracker());

    /**
     * Calls the handler and records each reply: a null buffer becomes "none", otherwise the
     * payload is decoded after skipping the leading status byte, which for an error gives its
     * first item, the code.
     */
    private List<Object> call(String method, Object args) {
        List<Object> got = new ArrayList<>();
        handler.onMethodCall(new Invocation(method, args), new SafeReply(DefaultCodec.shared,
                b -> got.add(b == null ? "none" : DefaultCodec.shared.decodeMessage((ByteBuffer) b.position(1)))));
        return got;
    }

    private static Map<String, String> text(String text) {
        return Collections.singletonMap("text", text);
    }

    @Test
    public void shareStartsTheShareSheetAndAnswers() {
        Map<String, String> args = new HashMap<>(text("hi"));
        args.put("subject", "s");
        List<Object> answers = call("share", args);
        // No answer yet, because the reply waits for the queued work.
        assertTrue(answers.isEmpty());
        queue.forEach(Runnable::run);
        // Running the queue starts the chooser and answers with an empty string.
        assertEquals(Collections.singletonList(""), answers);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("hi", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("s", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aSecondShareWhileOneWaitsAnswersTheFirstUnavailable() {
        List<Object> first = call("share", text("a"));
        List<Object> second = call("share", text("b"));
        // The first call is answered at once with the unavailable code when the second arrives,
        // before any queued work runs.
        assertEquals(Collections.singletonList("dev.fluttercommunity.plus/share/unavailable"), first);
        queue.forEach(Runnable::run);
        // Running the queue adds nothing to the first list, so that call is answered only once.
        assertEquals(1, first.size());
        assertEquals(Collections.singletonList(""), second);
    }

    @Test
    public void otherMethodsAreNotImplementedAndNonMapArgumentsThrow() {
        // shareFiles gets a null reply, which is the not-implemented answer, and queues no work.
        assertEquals(Collections.singletonList("none"), call("shareFiles", text("a")));
        assertTrue(queue.isEmpty());
        // A non-map argument throws from the call itself rather than being sent back as an error
        // reply.
        assertEquals("Map arguments expected",
                assertThrows(IllegalArgumentException.class, () -> call("share", "a")).getMessage());
    }
}
