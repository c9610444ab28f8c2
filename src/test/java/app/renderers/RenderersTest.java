/*
 * Tests DelegatingHandler uses in media playback and related helpers. These cover creating seven
 * renderers in a fixed order and building an extractor reflectively through b_2 while remembering
 * when its class is absent. They also cover a placeholder output, listing regex groups, holding a
 * frozen copy of a list, and a bundled asset check.
 */
package app.renderers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.DelegatingHandler;
import app.extract.Parser;
import app.extract.SeekTable;
import app.images.PicturePipeline;
import app.lists.SourceList;
import app.metadata.TagPipeline;
import app.motion.MotionPipeline;
import app.sink.AudioPipeline;
import app.subtitles.CaptionPipeline;
import app.tracks.TrackStub;
import app.video.VideoPipeline;

import com.facebook.appevents.b_2;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RenderersTest {
    /**
     * Public and static with a public one-String constructor, since b_2.a finds it through
     * Class.forName and getConstructor.
     */
    public static class Mkv implements Parser {
        final String arg;

        public Mkv(String arg) {
            this.arg = arg;
        }
    }

    private static RendererListener listener() {
        return new RendererListener() {};
    }

    @Test
    public void sevenRenderersInOrderOnTheHandlersLooper() {
        Context context = RuntimeEnvironment.getApplication();
        Handler handler = new Handler(Looper.getMainLooper());
        RendererListener a = listener(), v = listener(), c = listener(), t = listener();
        // Kind 9 with a context; the listeners are given in the order a, v, c, t, and each
        // renderer takes one of them along with the handler or its looper.
        Bindings[] r = new DelegatingHandler(context, 9).createRenderers(handler, a, v, c, t);
        assertEquals(7, r.length);
        // Index 0 is video and receives the first listener, a; index 1, audio, receives the
        // second, v.
        VideoPipeline video = (VideoPipeline) r[0];
        assertSame(a, video.settings.listener);
        assertSame(handler, video.settings.handler);
        AudioPipeline audio = (AudioPipeline) r[1];
        assertSame(v, audio.listener);
        assertSame(context, audio.sink.parts.context);
        assertSame(c, ((CaptionPipeline) r[2]).listener);
        assertSame(Looper.getMainLooper(), ((CaptionPipeline) r[2]).looper);
        // Indices 3 and 4 are both tag renderers that share listener t and the main looper.
        for (int i = 3; i < 5; i++) {
            assertSame(t, ((TagPipeline) r[i]).listener);
            assertSame(Looper.getMainLooper(), ((TagPipeline) r[i]).looper);
        }
        // Index 5 is exactly MotionPipeline, not a subclass.
        assertEquals(MotionPipeline.class, r[5].getClass());
        assertSame(context, ((PicturePipeline) r[6]).decoders.context);
    }

    @Test
    public void extractorIsBuiltWhenTheClassIsPresent() {
        // b_2 names Mkv with one String parameter, and createExtractor passes "x" to that
        // constructor.
        Parser p = new DelegatingHandler(new b_2(Mkv.class.getName(), String.class)).createExtractor("x");
        assertEquals("x", ((Mkv) p).arg);
    }

    @Test
    public void absentExtractorClassAnswersNullAndIsNotAskedAgain() {
        int[] asked = {0};
        // Counts lookups of a class that cannot be loaded; a() throws ClassNotFoundException,
        // which createExtractor answers with null.
        b_2 loader = new b_2("app.NoSuchParser") {
            @Override
            public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
                asked[0]++;
                return super.a();
            }
        };
        DelegatingHandler h = new DelegatingHandler(loader);
        assertNull(h.createExtractor());
        assertNull(h.createExtractor());
        // One lookup for two calls shows the absent class is remembered after the first failure.
        assertEquals(1, asked[0]);
    }

    @Test
    public void placeholderOutputHandsBackItsTrack() {
        TrackStub stub = new TrackStub();
        DelegatingHandler h = new DelegatingHandler(0, stub, null);
        // Any ids give back the stub given at construction, and ignoreEvent must accept an event
        // without throwing.
        assertSame(stub, h.getRenderer(1, 2));
        h.ignoreEvent(new SeekTable());
    }

    @Test
    public void matchGroupsListedGroupZeroFirstAndShared() {
        // find() must run before the handler is built so that the matcher holds a match whose
        // groups can be read.
        Matcher m = Pattern.compile("(a+)(b)").matcher("xaab");
        m.find();
        DelegatingHandler h = new DelegatingHandler(m, "xaab");
        List groups = h.getSharedInstance();
        // Group 0, the whole match "aab", comes first, then groups 1 and 2; a second call returns
        // the same list object.
        assertEquals(Arrays.asList("aab", "aa", "b"), groups);
        assertSame(groups, h.getSharedInstance());
    }

    @Test
    public void holderKeepsAFrozenCopy() {
        SourceList<String> list = new SourceList<>();
        list.add("a");
        int[] indices = {3};
        DelegatingHandler h = new DelegatingHandler(list, indices);
        // The element added after construction does not show in first, so the handler holds a copy
        // taken at construction time.
        list.add("b");
        assertEquals(Arrays.asList("a"), h.first);
        assertArrayEquals(indices, (int[]) h.second);
    }

    @Test
    public void bundledAssetCheckEndsWithNothingWhenTheAssetIsMissing() {
        // Kind 0 with the test application, where the asset is missing, leaves both fields null.
        DelegatingHandler h = new DelegatingHandler(RuntimeEnvironment.getApplication(), 0);
        assertNull(h.first);
        assertNull(h.second);
    }
}
