/*
 * Keeps a kind code and two untyped slots, first and second, and implements many unrelated
 * interfaces whose methods each cast those slots to the types one particular constructor stored.
 * An instance therefore works only through the methods that match the constructor that built it;
 * other methods typically fail with a ClassCastException or NullPointerException. The methods get,
 * collectFlow and toString, and two constructors, branch on kind to choose between layouts. The
 * static routines transform byte arrays in place with a key, and the default branch of the context
 * constructor uses them with extractVerifiedAsset and copyAndDigest to copy a bundled asset into
 * the files directory, check its digest, and keep the checked path and the asset's trimmed text.
 * Many key bytes and array indices are computed from the length of this class's fully qualified
 * name, so renaming the class or moving its package changes them.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import app.apps.AppInstance;
import app.audio.BufferingListener;
import app.audio.CompletionListener;
import app.audio.ErrorListener;
import app.audio.Player;
import app.audio.PlayerController;
import app.audio.PreparedListener;
import app.audio.SeekListener;
import app.audiocontext.AudioSettings;
import app.availability.Availability;
import app.builders.ProviderBuilder;
import app.callbacks.ResizeCallback;
import app.channels.Channel;
import app.channels.DefaultCodec;
import app.channels.Invocation;
import app.channels.MethodHandler;
import app.channels.Reply;
import app.checks.Checks;
import app.checks.Ref;
import app.clients.ApiClient;
import app.clients.Guard;
import app.clocks.TimeSource;
import app.codecs.ContextBinding;
import app.codecs.PictureDecoders;
import app.collectors.FilteringCollector;
import app.collectors.MappingCollector;
import app.contexts.Scope;
import app.coroutines.ContextSet;
import app.coroutines.ResumePoint;
import app.crash.CrashController;
import app.crash.SendOperation;
import app.engine.BinaryBridge;
import app.errors.Errors;
import app.extract.OutputTarget;
import app.extract.Parser;
import app.extract.SeekTable;
import app.extract.TrackSink;
import app.factories.ViewFactory;
import app.faults.Faults;
import app.flags.FlagDefaults;
import app.flags.FlagSet;
import app.flags.Option;
import app.futures.CancelledFuture;
import app.futures.RunGuard;
import app.futures.RunState;
import app.futures.Task;
import app.guards.StateChecks;
import app.images.PicturePipeline;
import app.inject.InstanceProvider;
import app.inject.LazyValue;
import app.inject.ValueHolder;
import app.installs.InstallationsApi;
import app.lists.FrozenList;
import app.lists.SourceList;
import app.loading.Coordinator;
import app.loading.Registry;
import app.loading.Source;
import app.loading.Store;
import app.logging.Logs;
import app.messaging.MessengerCompat;
import app.metadata.TagPipeline;
import app.motion.MotionPipeline;
import app.persistence.FileStore;
import app.playback.Loader;
import app.playback.LoaderTask;
import app.prefs.PrefsSerializer;
import app.processing.Processor;
import app.provide.ProviderRef;
import app.readers.ReaderOps;
import app.realtime.ConfigCache;
import app.realtime.FetchHandler;
import app.realtime.MetadataStore;
import app.realtime.StreamClient;
import app.renderers.Bindings;
import app.renderers.RendererListener;
import app.replies.SafeReply;
import app.reports.Dispatcher;
import app.results.Done;
import app.scopes.Scopes;
import app.sessions.Session;
import app.settings.AppSettings;
import app.share.ResultCallback;
import app.share.ResultTracker;
import app.share.ShareFilter;
import app.share.ShareSuspendLambda;
import app.signals.Listener;
import app.sink.AudioPipeline;
import app.sink.BufferSizer;
import app.sink.Capabilities;
import app.sink.OffloadProvider;
import app.sink.OutputSink;
import app.sink.SinkBuilder;
import app.sources.PlayerSource;
import app.stacks.StackTrimmer;
import app.storage.DefaultValue;
import app.storage.FileLocator;
import app.storage.StoreFactory;
import app.streams.Receiver;
import app.streams.ValueStream;
import app.subtitles.CaptionPipeline;
import app.suspension.Signal;
import app.taskutil.TaskUtil;
import app.tasks.Callback;
import app.tasks.Completion;
import app.tasks.Sink;
import app.tasks.Work;
import app.tasks.WorkResult;
import app.text.Encodings;
import app.text.GroupList;
import app.text.StringOps;
import app.timing.Clock;
import app.touch.MotionRef;
import app.tracks.TrackStub;
import app.transforms.Transform;
import app.transport.EventStore;
import app.transport.StoreConfig;
import app.transport.Uploader;
import app.trimming.MiddleTrimmer;
import app.video.VideoPipeline;
import app.video.VideoRendererBuilder;
import app.views.ChannelHandler;
import app.views.CreateRequest;
import app.views.ResizeRequest;
import app.views.TouchEvent;
import app.views.ViewHost;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.common.util.concurrent.ListenableFuture;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

/**
 * Multi-purpose delegate; what it holds in {@link #first} and {@link #second} depends on {@link #kind}.
 */
public final class DelegatingHandler implements InstanceProvider, Listener, Sink, MethodHandler,
        io.flutter.plugin.platform.k_2, ViewHost, Source, Callback, ValueStream, StackTrimmer, Player, Task,
        OutputTarget {

    public static DelegatingHandler instance;

    /**
     * Selects the slot layout; it is final and is set by every constructor before any slot is
     * assigned.
     */
    public final int kind;
    /**
     * first and second hold whatever the chosen constructor stored, so their runtime types depend
     * on kind; each method casts them without checking.
     */
    public Object first;
    public Object second;

    /**
     * kind 3 keeps only the context, and kind 9 pairs it with a ContextBinding built with false.
     * Every other kind runs the asset branch, which leaves first holding the verified asset path
     * or null, and second holding the asset's trimmed text or null.
     */
    public DelegatingHandler(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                first = context;
                return;
            case 9:
                first = context;
                second = new ContextBinding(context, false);
                return;
            default:
                {
                    // label is transformed with labelKey through scrambleBytes; the string built
                    // from it below is interned and then dropped, so it sets no field.
                    byte[] label = {};
                    byte[] labelKey = new byte[8];
                    labelKey[0] = 76;
                    labelKey[1] = 119;
                    labelKey[2] = -17;
                    // offset and nameBits come from this class's name length, and the labelKey
                    // index on the next statement is derived from them, so a different name length
                    // moves that write.
                    int offset = (-1911911497 - (~~DelegatingHandler.class.getName().length() | 0x8e0a8bb8)
                            | 0x7bb7f6f7) - 2075653879;
                    int nameBits = DelegatingHandler.class.getName().length() & 0x1408000;
                    labelKey[0x8559992b ^ (DelegatingHandler.class.getName().length() & ~nameBits & 0x1119020)
                            + 17928224 + nameBits
                            - ((nameBits | DelegatingHandler.class.getName().length()) & 0x1119020) + offset] = 1;
                    labelKey[4] = 72;
                    int inverted = ~DelegatingHandler.class.getName().length();
                    long seed = 637024660;
                    long salt = inverted;
                    // The multiply-and-mask chains rearrange the bits of each byte of seed and of
                    // salt (the inverted name length), and WideMix merges the two results; the
                    // shift-and-mask steps below gather bits back out of the four 16-bit lanes.
                    long interleaved = WideMix.apply((((seed >>> 24 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48,
                            ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)),
                            (((salt >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((salt >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + ((((salt >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16 | ((salt & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L),
                            6148914691236517205L);
                    // Each 16-bit lane of interleaved is masked to alternate bit positions and
                    // compacted in two steps (pairs, then nibbles); labelKey[5] below reassembles
                    // the four compacted lanes into one int.
                    long top = interleaved >>> 48 & 0xaaaaL;
                    long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                    long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                    long upper = interleaved >>> 32 & 0xaaaaL;
                    long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = interleaved >>> 16 & 0xaaaaL;
                    long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long bottom = interleaved & 0xaaaaL;
                    long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                    long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                    int maskedName = DelegatingHandler.class.getName().length() & 0xca0016a8;
                    // The cast keeps only the low 8 bits of a value mixed from the compacted lanes
                    // and the masked name length, so only that byte reaches labelKey.
                    labelKey[5] = (byte) (0x11dfc820 ^ (~maskedName & 0x200011a0) + maskedName
                            + ((int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL
                            | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                            + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                            + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
                            & 0xce20260c));
                    labelKey[6] = -42;
                    labelKey[7] = 20;
                    scrambleBytes(label, labelKey);
                    Charset charset = StandardCharsets.UTF_8;
                    new String(label, charset).intern();
                    // Fails fast with a NullPointerException on a null context; without it a null
                    // context would reach extractVerifiedAsset and be swallowed by the catch
                    // below, leaving first null without any error.
                    context.getClass();
                    String text = null;
                    String path = null;
                    try {
                        // Any Exception from extraction, including one rethrown through
                        // sneakyThrow, is absorbed here and leaves path null; the text read below
                        // does not depend on it.
                        path = extractVerifiedAsset(context);
                    } catch (Exception e) {}
                    // first is published before the asset text is read, so a later read failure
                    // still leaves the extraction result in place.
                    first = path;
                    InputStream stream;
                    try {
                        // The asset name is decoded with scrambleBytes; if opening fails, second
                        // is set to null and the constructor returns with first already assigned.
                        AssetManager assets = context.getAssets();
                        byte[] assetName = {};
                        scrambleBytes(assetName, new byte[]{});
                        Charset assetCharset = StandardCharsets.UTF_8;
                        stream = assets.open(new String(assetName, assetCharset).intern());
                    } catch (Exception e) {
                        second = text;
                        return;
                    }
                    String content;
                    try {
                        stream.getClass();
                        // The stream is read as UTF-8 through a reader buffered with 8192
                        // characters, trimmed by StringOps, and kept as a String.
                        Charset utf8 = Encodings.utf8;
                        InputStreamReader reader = new InputStreamReader(stream, utf8);
                        content = StringOps.trim(ReaderOps.readAll(new BufferedReader(reader, 8192))).toString();
                    } catch (Throwable failure) {
                        try {
                            // On a read failure the stream and the failure go to a_2.f and the
                            // failure is rethrown. An Exception is caught next and leaves second
                            // null; a throwable that is not an Exception leaves the constructor.
                            android.support.v4.media.session.a_2.f(stream, failure);
                            throw failure;
                        } catch (Exception e) {
                            second = text;
                            return;
                        }
                    }
                    // text is assigned only after close succeeds, so a failing close discards
                    // content already read and second ends up null.
                    try {
                        stream.close();
                        text = content;
                    } catch (Exception e) {}
                    second = text;
                    return;
                }
        }
    }

    /**
     * Copies a bundled asset into the files directory and returns its path if its digest matches
     * the expected one, otherwise {@code null}.
     */
    public static String extractVerifiedAsset(Context context) {
        // Throwables that reach this outer try are rethrown unchanged through sneakyThrow, so
        // checked exceptions can leave without a throws clause. The outcomes handled inside, such
        // as a missing asset, a failed delete, a digest mismatch or a close failure, return null
        // instead.
        try {
            File filesDir = context.getFilesDir();
            // name is a three-byte table, decoded in place by decodeInPlace with nameKey, and
            // gives the file name under the files directory; one of its bytes sits at an index
            // computed from the name length.
            byte[] name = new byte[3];
            name[0] = -124;
            name[1] = 56;
            int inverted = ~DelegatingHandler.class.getName().length();
            name[(inverted + (-inverted - 1 | 0xfa2c800b) + 97746933 & 0x40b10230)
                    + (DelegatingHandler.class.getName().length() & 0x60209800 | 0x200098c8) ^ 0x60b19afa] = -36;
            byte[] nameKey = new byte[8];
            nameKey[0] = -16;
            nameKey[1] = 91;
            nameKey[2] = -66;
            int invertedLength = ~DelegatingHandler.class.getName().length();
            long seed = 2137558015;
            long salt = invertedLength;
            // Same bit rearrangement as in the constructor, on a different seed; its compacted
            // lanes feed only the nameKey index below.
            long interleaved = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                    + (((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 16) + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L)))
                    + ((((salt >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48 | ((((salt >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((salt >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((salt & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L)))
                    + 6148914691236517205L;
            long top = interleaved >>> 48 & 0xaaaaL;
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long upper = interleaved >>> 32 & 0xaaaaL;
            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lower = interleaved >>> 16 & 0xaaaaL;
            long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottom = interleaved & 0xaaaaL;
            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            // The index written here depends on the compacted lanes and on this class's name
            // length, so a different length changes the decoded file name.
            nameKey[((int) (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                    | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                    | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)
                    | (bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) | 0x2ff79eaf) - 804757167
                    + (DelegatingHandler.class.getName().length() & 0x8000600a | 0x52040a) ^ 0xd05a6559] = -56;
            nameKey[4] = -5;
            nameKey[5] = 36;
            nameKey[6] = -123;
            nameKey[7] = 87;
            // decodeInPlace rewrites both name and nameKey, so neither array holds its original
            // bytes after this call.
            decodeInPlace(name, nameKey);
            Charset charset = StandardCharsets.UTF_8;
            String fileName = new String(name, charset).intern();
            File file = new File(filesDir, fileName);
            // An existing file must be deleted first. If delete fails, the method returns null
            // without opening the asset.
            if (file.exists() && !file.delete()) {
                return null;
            }
            InputStream stream;
            try {
                // The asset name is decoded through decodeInPlace; any failure to open returns
                // null before the output file is created.
                AssetManager assets = context.getAssets();
                byte[] assetName = {};
                decodeInPlace(assetName, new byte[]{});
                stream = assets.open(new String(assetName, charset).intern());
            } catch (Exception e) {
                return null;
            }
            Throwable failure;
            // Two labeled blocks stand in for nested finally clauses. break mismatch skips the
            // success path and reaches the code that closes both streams and returns null. break
            // copying carries a throwable in failure to the handler after this block.
            copying: {
                FileOutputStream out;
                try {
                    // If the output file cannot be opened, failure keeps the cause and control
                    // jumps to the handler after copying, which passes the input stream and the
                    // failure to a_2.f.
                    out = new FileOutputStream(file);
                } catch (Throwable t) {
                    failure = t;
                    break copying;
                }
                mismatch: {
                    String absolutePath;
                    try {
                        stream.getClass();
                        // copyAndDigest writes every asset byte into the file and returns the
                        // digest. Base64 flag 2 is NO_WRAP, which gives a single line without a
                        // trailing newline, so the encoding can be compared as a plain string.
                        String digest = Base64.encodeToString(copyAndDigest(stream, out), 2);
                        // expected is a 44-byte table decoded in place with the 44-byte
                        // expectedKey below. The decoded text is the digest the copied bytes must
                        // match. Several of its bytes are set from name-length arithmetic rather
                        // than literals.
                        byte[] expected = new byte[44];
                        expected[0] = 8;
                        expected[1] = -49;
                        expected[2] = -96;
                        // Rearranges the bits of an all-ones seed and the name length, as above,
                        // to produce expected[3].
                        int nameLength = DelegatingHandler.class.getName().length();
                        long seed2 = -1;
                        long salt2 = nameLength;
                        long interleaved2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed2 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((seed2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed2 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((salt2 >>> 24
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 48) + (((((salt2 >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + ((((salt2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16
                                | ((salt2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L)));
                        long top2 = interleaved2 >>> 48 & 0x5555L;
                        long topPairs2 = (top2 >>> 1 | top2) & 0x33333333L;
                        long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
                        long upper2 = interleaved2 >>> 32 & 0x5555L;
                        long upperPairs2 = (upper2 >>> 1 | upper2) & 0x33333333L;
                        long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
                        long lower2 = interleaved2 >>> 16 & 0x5555L;
                        long lowerPairs2 = (lower2 >>> 1 | lower2) & 0x33333333L;
                        long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
                        long bottom2 = interleaved2 & 0x5555L;
                        long bottomPairs2 = (bottom2 >>> 1 | bottom2) & 0x33333333L;
                        long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
                        expected[3] = (byte) ((((int) (((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8
                                | (((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16
                                | ((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24)
                                | (bottomNibbles2 >>> 4 | bottomNibbles2) & 0xff00ffL) | 0x7d705352) & 0x32044814)
                                + (DelegatingHandler.class.getName().length() & 0x2042864 | 0x222060) ^ 0x3226681d);
                        expected[4] = -29;
                        expected[5] = -43;
                        expected[6] = -7;
                        expected[7] = -95;
                        expected[8] = 117;
                        expected[9] = 35;
                        int nameLength1 = DelegatingHandler.class.getName().length();
                        int mixed = ((0xab824499 | ~nameLength1 - nameLength1 + nameLength1) & 0x1c264983)
                                + (DelegatingHandler.class.getName().length() & 0x542c0d22 | 0x40480424);
                        // expected[10] comes from mixed, which depends only on the name length and
                        // constants, so it too changes with the class name.
                        expected[10] = (byte) ((~mixed & 0xa391b21c) - (0xa391b21c & mixed) + mixed);
                        expected[11] = 54;
                        expected[12] = 40;
                        expected[13] = -28;
                        expected[14] = -17;
                        expected[15] = 47;
                        expected[16] = -36;
                        expected[17] = 85;
                        expected[18] = -31;
                        expected[19] = 60;
                        expected[20] = -35;
                        expected[21] = 107;
                        expected[22] = -105;
                        expected[23] = 80;
                        expected[24] = -36;
                        expected[25] = 28;
                        expected[26] = 55;
                        expected[27] = -8;
                        expected[28] = 103;
                        expected[29] = 56;
                        expected[30] = 93;
                        expected[31] = -51;
                        expected[32] = -128;
                        expected[33] = 0;
                        expected[34] = 76;
                        expected[35] = -76;
                        expected[36] = 123;
                        expected[37] = 25;
                        expected[38] = 118;
                        // This index, like the expectedKey index at the matching step below, is
                        // computed from the name length instead of being written as a literal.
                        expected[((~DelegatingHandler.class.getName().length() | 0x20202626) & 0x98083704)
                                + (DelegatingHandler.class.getName().length() & 0xb8081980 | 0x20040880)
                                ^ 0xb80c3fa3] = 74;
                        expected[40] = -36;
                        expected[41] = 84;
                        expected[42] = 13;
                        expected[43] = -42;
                        byte[] expectedKey = new byte[44];
                        expectedKey[0] = -55;
                        expectedKey[1] = -54;
                        expectedKey[2] = 74;
                        expectedKey[3] = -104;
                        expectedKey[4] = -55;
                        expectedKey[5] = -127;
                        expectedKey[6] = 30;
                        expectedKey[7] = 50;
                        expectedKey[8] = 115;
                        expectedKey[((~DelegatingHandler.class.getName().length() | 0x61b0e592) & 0x3400b54a)
                                + (DelegatingHandler.class.getName().length() & 0x1400105c | 0x80600214)
                                ^ 0xb460b757] = 70;
                        expectedKey[10] = 111;
                        expectedKey[11] = -4;
                        expectedKey[12] = -89;
                        expectedKey[13] = -96;
                        expectedKey[14] = 2;
                        expectedKey[15] = -63;
                        expectedKey[16] = -31;
                        expectedKey[17] = 113;
                        expectedKey[18] = 21;
                        expectedKey[19] = -14;
                        expectedKey[20] = -50;
                        expectedKey[21] = 49;
                        expectedKey[22] = 76;
                        expectedKey[23] = -42;
                        expectedKey[24] = -54;
                        expectedKey[25] = 122;
                        int mixed2 = ((~DelegatingHandler.class.getName().length() | 0x64c52f69) & 0x4512c00)
                                + (DelegatingHandler.class.getName().length() & 0x1900002 | 0x1820106);
                        // PairMix is not shown; its result is truncated to one byte for
                        // expectedKey[26].
                        expectedKey[26] = (byte) PairMix.apply(~mixed2 | 0xfa2cd2ed, -97725715 - mixed2);
                        expectedKey[27] = 27;
                        expectedKey[28] = 111;
                        expectedKey[29] = 65;
                        expectedKey[30] = -74;
                        expectedKey[31] = 73;
                        expectedKey[32] = 84;
                        expectedKey[33] = -126;
                        expectedKey[34] = -53;
                        expectedKey[35] = 33;
                        expectedKey[36] = 82;
                        expectedKey[37] = 52;
                        expectedKey[38] = -57;
                        expectedKey[39] = -12;
                        expectedKey[40] = -42;
                        expectedKey[41] = 53;
                        expectedKey[42] = 12;
                        expectedKey[43] = 5;
                        // Both arrays are rewritten by decodeInPlace, so expectedKey cannot be
                        // used again after this call.
                        decodeInPlace(expected, expectedKey);
                        // Checks.areEqual compares the decoded text with the encoded digest; on a
                        // mismatch control leaves the success path, out and stream are closed, and
                        // null is returned.
                        if (!Checks.areEqual(new String(expected, charset).intern(), digest)) {
                            break mismatch;
                        }
                        // On a match, out is flushed and the absolute path is taken before
                        // closing, so a path is produced only for content whose digest matched.
                        out.flush();
                        absolutePath = file.getAbsolutePath();
                    } catch (Throwable t) {
                        // A failure while copying or hashing, including NoSuchAlgorithmException
                        // from copyAndDigest, passes out and the throwable to a_2.f and rethrows
                        // it. The inner catch keeps it in failure and jumps to the handler, so out
                        // is not closed a second time on this path.
                        try {
                            android.support.v4.media.session.a_2.f(out, t);
                            throw t;
                        } catch (Throwable t2) {
                            failure = t2;
                            break copying;
                        }
                    }
                    // Closing out can still fail after a match; that failure also goes to the
                    // handler, and the method returns null.
                    try {
                        out.close();
                    } catch (Throwable t) {
                        failure = t;
                        break copying;
                    }
                    // The path is returned only if the input stream also closes; a failing close
                    // returns null even though the file was written and matched.
                    try {
                        stream.close();
                        return absolutePath;
                    } catch (Exception e) {
                        return null;
                    }
                }
                // Mismatch path: out is closed first, and a failing close goes to the handler like
                // any other copy failure.
                try {
                    out.close();
                } catch (Throwable t) {
                    failure = t;
                    break copying;
                }
                try {
                    stream.close();
                    return null;
                } catch (Exception e) {
                    return null;
                }
            }
            // Handler for every break copying. The stream and failure go to a_2.f and the failure
            // is rethrown; an Exception is absorbed and null is returned, while other throwables
            // reach the outer catch.
            try {
                android.support.v4.media.session.a_2.f(stream, failure);
                throw failure;
            } catch (Exception e) {}
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** Transforms {@code data} in place with {@code key}; both arrays are modified. */
    public static void unscrambleInPlace(byte[] data, byte[] key) {
        // Runs as a state machine. Each pass folds state through arithmetic (QuadMix is not shown)
        // into a switch value, and each case sets the next state. Together the cases load the
        // arrays, transform data four bytes at a time, then handle the one to three bytes left
        // over, adjusting key bytes as they go. key must be at least as long as data, because both
        // the word step and the tail step index key at data positions.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = 1516727821;
        int cursor = 0;
        int pos = 0;
        int rem = 0;
        byte[] target = null;
        while (true) {
            // high equals state << 24 in 32-bit arithmetic. If bit 24 of state is set, the first
            // product is state << 24 and the second is 0; otherwise the roles swap. shifted (state
            // >>> 8) and high feed the dispatch value.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = QuadMix.apply(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
            int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            // Each case value below is what this expression yields for one of the state constants
            // the cases assign; changing a constant on one side without the other sends control to
            // the fallback.
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                // Tail key adjustment at index length − cursor (index is length + (−cursor)).
                // other comes from an OffsetMix index, and 2·(other | current) − (other ^ current)
                // equals other + current, truncated to a byte.
                case -1896910703:
                    {
                        int length = target.length;
                        int negCursor = 0 - cursor;
                        int index = (length ^ negCursor) + (length & negCursor) * 2;
                        byte current = keyBytes[index];
                        int length1 = target.length;
                        int back = 0 - negCursor;
                        int joined = back | length1;
                        byte other = keyBytes[OffsetMix.apply(back, 2, joined, length1 ^ back ^ joined)];
                        keyBytes[index] = (byte) ((byte) ((byte) 2 * (byte) (other | current))
                                - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                // rem is the number of bytes after the last full four-byte group, 0 to 3. Below 1
                // it takes the same next state the tail step uses when it finishes; otherwise the
                // switch breaks to the fallback state.
                case -1725904394:
                    {
                        rem = target.length % 4;
                        long lhs = rem;
                        long rhs = 1;
                        if (((lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Word step. at1 and at2 evaluate to pos + 1 and pos + 2 for a pos that is a
                // multiple of four, and QuadMix supplies at3. Key and data bytes at those
                // positions are packed little-endian (byte at pos lowest, at3 shifted by 24),
                // combined, and the result's four bytes are written back to the same data
                // positions.
                case -1399959314:
                    {
                        int at3 = QuadMix.apply(0xb82b9fa4 & pos, pos, 3, 0xb82b9fa7 & pos);
                        byte keyTop = (byte) keyBytes[at3];
                        // Like high above, this sum equals keyTop << 24, so the sign-extended byte
                        // contributes only its low 8 bits to the top of the word.
                        int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int before = pos - 1;
                        int at2 = before - (pos | 0xfffffffd);
                        int keyByte2 = keyBytes[at2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = MaskMix.apply(keyWord2, keyWord3, 1, -1 - keyWord2 | -1 - keyWord3);
                        int at1 = before - (pos | 0xfffffffe);
                        int keyByte1 = keyBytes[at1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPart2 = keyWord1 - 1 - (~keyPart | keyWord1);
                        int keyByte0 = keyBytes[pos] & 0xff;
                        int keyWord = MaskMix.apply(keyPart2, keyByte0, 1, -1 - keyPart2 | -1 - keyByte0);
                        byte dataTop = (byte) target[at3];
                        int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[at2] & 0xff;
                        int dataPart = (dataByte2 * (~dataByte2 & 0x10000) & ~dataWord3) + dataWord3;
                        int dataByte1 = target[at1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPart2 = ~((~dataWord1 | 0x3652d953 | dataPart) - (dataWord1 & 0x3652d953 | dataPart));
                        int dataByte0 = target[pos] & 0xff;
                        int dataWord = ~((~dataPart2 | 0x557285b4 | dataByte0)
                                - (dataPart2 & 0x557285b4 | dataByte0));
                        // Every comparison with Double.NaN is false, so the ternary yields 1, 1
                        // >>> 31 is 0, and rotated equals keyWord without a shift.
                        double asDouble = keyWord;
                        int rotated = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (rotated & 2 | -1672003491 - rotated);
                        int result = adjusted + dataWord - (adjusted & dataWord) * 2;
                        target[pos] = (byte) result;
                        target[at1] = (byte) (result >>> 8);
                        target[at2] = (byte) (result >>> 16);
                        target[at3] = (byte) (result >>> 24);
                        // (pos ^ 4) + (pos & 4) · 2 equals pos + 4, because XOR plus twice AND is
                        // addition; the step therefore visits 0, 4, 8 and so on while pos stays
                        // below the SumMix bound.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = target.length;
                        int negRem = 0 - target.length % 4;
                        long lhs = pos;
                        long rhs = SumMix.apply(length & 2 | AndMix.apply(negRem, length), negRem * 3);
                        int less = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        state = less != 0 ? -1605440657 : -365117735;
                        if (less != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                // Only exit of the loop; the arrays have already been rewritten in place.
                case -1135475043:
                    return;
                // Setup case. It must run before the others, since they read target and keyBytes,
                // which start as null. (length ^ ~negRem) + (length | negRem) · 2 + 1 equals
                // length − length % 4; for a 3-byte array that is 0, flag clears, and the word
                // step is skipped.
                case 180635757:
                    {
                        int length = data.length;
                        int negRem = 0 - data.length % 4;
                        if ((length ^ ~negRem) + (length | negRem) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        keyBytes = key;
                        target = source;
                        pos = 0;
                        continue;
                    }
                // Tail step on data. Both read indices and the write index reduce to length −
                // cursor, and (keyByte − current) + 2·(~keyByte & current) equals keyByte ^
                // current, so the byte becomes data XOR key at that position. With cursor below 2
                // it takes the same next state as the no-remainder branch.
                case 511524454:
                    {
                        int length = target.length;
                        int negCursor = 0 - cursor;
                        int back = 0 - negCursor;
                        int length1 = target.length;
                        byte current = target[(length1 | negCursor) * 2 - (length1 ^ negCursor)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(negCursor ^ length2) + (length2 & negCursor) * 2];
                        target[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte
                                - (byte) current) + (byte) ((byte) 2 * (byte) (~keyByte & current)));
                        rem = TripleMix.apply(cursor, 3, ~cursor * 2);
                        long lhs = cursor;
                        long rhs = 2;
                        if (((lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // The key byte at length − rem (the index expression reduces to that) is read only
                // for a sign test. The NaN comparison always gives 1, so flag stays set and state
                // takes the flag-set value; cursor then takes rem.
                case 961838909:
                    {
                        int length = target.length;
                        int negRem = 0 - rem;
                        double asDouble = (byte) keyBytes[(length | negRem) - (0x9dab291 & ~negRem & length)
                                + ((negRem | 0x9dab291) & length)];
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        cursor = rem;
                        continue;
                    }
                default:
                    break;
            }
            // Fallback state after any break or unmatched dispatch value.
            state = -365117735;
        }
    }

    /** Writes the whole stream to {@code out} and returns the digest of the copied bytes. */
    public static byte[] copyAndDigest(InputStream inputStream, FileOutputStream out)
            throws IOException, NoSuchAlgorithmException {
        // State machine for copying. The init state creates the MessageDigest from a name decoded
        // by unscrambleInPlace and allocates an 8192-byte buffer. The read state fills the buffer,
        // and the write state sends the same count to out and to the digest. They alternate until
        // read returns 0 or −1. inputStream and out are left open for the caller.
        byte[] buffer = new byte[0];
        MessageDigest digest = null;
        int count = 0;
        int state = 2034523130;
        while (state != -1606219191) {
            if (state != -889279090) {
                if (state == 363718710) {
                    // out and the digest receive exactly the same count bytes, so the hash covers
                    // what was written to the file and nothing more.
                    out.write(buffer, 0, count);
                    digest.update(buffer, 0, count);
                    state = -889279090;
                    continue;
                }
                // Init state; the algorithm name comes from unscrambleInPlace with a key byte
                // placed at a name-length-derived index.
                if (state == 2034523130) {
                    byte[] algorithm = {};
                    byte[] algorithmKey = new byte[8];
                    algorithmKey[0] = 37;
                    algorithmKey[1] = -13;
                    algorithmKey[2] = -1;
                    algorithmKey[((~DelegatingHandler.class.getName().length() | 0x32feae73) & 0x11108988)
                            + ((DelegatingHandler.class.getName().length() | 0xbefffa73) - -1090520461 | 0x40080444)
                            ^ 0x51188dcf] = 46;
                    algorithmKey[4] = -7;
                    algorithmKey[5] = 114;
                    algorithmKey[6] = -70;
                    algorithmKey[7] = 113;
                    unscrambleInPlace(algorithm, algorithmKey);
                    Charset charset = StandardCharsets.UTF_8;
                    // getInstance throws NoSuchAlgorithmException if the decoded name is not
                    // available; extractVerifiedAsset then treats it as a copy failure and returns
                    // null.
                    digest = MessageDigest.getInstance(new String(algorithm, charset).intern());
                    buffer = new byte[8192];
                    count = 0;
                    state = -889279090;
                    continue;
                }
            } else {
                // A count of 0 or less falls out to the exit state, so a read that returns 0 bytes
                // ends the copy just as end of stream does.
                count = inputStream.read(buffer);
                if (count > 0) {
                    state = 363718710;
                    continue;
                }
            }
            state = -1606219191;
        }
        // digest() finishes the hash over every byte written; an empty stream yields the digest of
        // no input.
        byte[] hash = digest.digest();
        int nameLength = DelegatingHandler.class.getName().length();
        // label and labelKey build a string that is interned and discarded below; neither affects
        // the returned hash. One label byte and one labelKey index depend on the name length.
        byte[] label = {-42,
                (byte) (((0xfffb58fc | nameLength - 1 - nameLength * 2) & 0x519542a)
                + (DelegatingHandler.class.getName().length() & 0x80820492 | 0x80c60095) ^ 0x85df54ab), 68, -67, -12,
                5, -83, 124, 126, -100, -87};
        byte[] labelKey = new byte[11];
        labelKey[0] = -55;
        labelKey[1] = 77;
        labelKey[2] = 57;
        labelKey[3] = -65;
        labelKey[4] = -98;
        labelKey[5] = 65;
        labelKey[6] = -101;
        labelKey[7] = 57;
        labelKey[8] = 80;
        labelKey[9] = -78;
        int nameLength1 = DelegatingHandler.class.getName().length();
        long seed = -1;
        long salt = nameLength1;
        long interleaved = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                + ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16
                | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((salt >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((salt >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((salt >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((salt & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L)));
        long top = interleaved >>> 48 & 0x5555L;
        long topPairs = (top >>> 1 | top) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = interleaved >>> 32 & 0x5555L;
        long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = interleaved >>> 16 & 0x5555L;
        long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = interleaved & 0x5555L;
        long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        int mixed = (((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL
                | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) | 0xdfaafbfd)
                & 0x480f0530) + (DelegatingHandler.class.getName().length() & 0x20350408 | 0x30b00088);
        long seed2 = 2025784754;
        long salt2 = mixed;
        long interleaved2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed2 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                + ((((seed2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16
                | ((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L))
                + ((((salt2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((salt2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((salt2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((salt2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L));
        long top2 = interleaved2 >>> 48 & 0x5555L;
        long topPairs2 = (top2 | top2 >>> 1) & 0x33333333L;
        long topNibbles2 = (topPairs2 | topPairs2 >>> 2) & 0xf0f0f0fL;
        long upper2 = interleaved2 >>> 32 & 0x5555L;
        long upperPairs2 = (upper2 | upper2 >>> 1) & 0x33333333L;
        long upperNibbles2 = (upperPairs2 | upperPairs2 >>> 2) & 0xf0f0f0fL;
        long lower2 = interleaved2 >>> 16 & 0x5555L;
        long lowerPairs2 = (lower2 | lower2 >>> 1) & 0x33333333L;
        long lowerNibbles2 = (lowerPairs2 | lowerPairs2 >>> 2) & 0xf0f0f0fL;
        long bottom2 = interleaved2 & 0x5555L;
        long bottomPairs2 = (bottom2 | bottom2 >>> 1) & 0x33333333L;
        long bottomNibbles2 = (bottomPairs2 | bottomPairs2 >>> 2) & 0xf0f0f0fL;
        labelKey[(int) (((bottomNibbles2 | bottomNibbles2 >>> 4) & 0xff00ffL)
                + (((topNibbles2 | topNibbles2 >>> 4) & 0xff00ffL) << 24
                | ((upperNibbles2 | upperNibbles2 >>> 4) & 0xff00ffL) << 16
                | ((lowerNibbles2 | lowerNibbles2 >>> 4) & 0xff00ffL) << 8))] = -128;
        unscrambleInPlace(label, labelKey);
        Charset charset = StandardCharsets.UTF_8;
        new String(label, charset).intern();
        hash.getClass();
        return hash;
    }

    /**
     * Holds the manager's monitor for the whole update, so lazy creation and acquire or release
     * calls from several threads run one at a time. first must be a Context; second caches the
     * WakeLock.
     */
    public static void updateWakeLock(DelegatingHandler manager, boolean enabled, boolean stayAwake) {
        synchronized (manager) {
            // The lock is created only on an enabling call while none is cached. If permission is
            // missing or PowerManager is null, nothing is cached, so the next enabling call tries
            // again.
            if (enabled && manager.second == null) {
                if (((Context) manager.first).checkSelfPermission("android.permission.WAKE_LOCK")
                        != PackageManager.PERMISSION_GRANTED) {
                    Logs.warn("WakeLockManager",
                            "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                    return;
                }
                PowerManager powerManager =
                        (PowerManager) ((Context) manager.first).getSystemService(Context.POWER_SERVICE);
                if (powerManager == null) {
                    Logs.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                    return;
                }
                PowerManager.WakeLock lock =
                        powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
                manager.second = lock;
                // With reference counting off, one release() undoes any number of acquire() calls,
                // so repeated enabling calls cannot leave the lock held after a single release.
                lock.setReferenceCounted(false);
            }
            PowerManager.WakeLock lock = (PowerManager.WakeLock) manager.second;
            if (lock == null) {
                return;
            }
            // The lock is held only when both enabled and stayAwake are true; every other
            // combination releases it. A disabling call made before any lock exists returns at the
            // null check above.
            if (enabled && stayAwake) {
                lock.acquire();
            } else {
                lock.release();
            }
        }
    }

    /** Transforms {@code data} in place with {@code key}; both arrays are modified. */
    public static void decodeInPlace(byte[] data, byte[] key) {
        // Same state-machine shape as unscrambleInPlace, with its own dispatch constants and word
        // mixing (MaskMix and MergeMix are not shown). key must be at least as long as data. With
        // 10 bytes, the words at 0 and 4 cover indices 0 to 7. The tail handles index 8 with
        // cursor 2, then index 9 with cursor 1, and rem = ~cursor + cursor·2, which is cursor − 1,
        // ends at 0.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int rem = 0;
        int cursor = 0;
        int pos = 0;
        byte[] target = null;
        while (true) {
            // As in unscrambleInPlace, high equals state << 24; the dispatch value below is
            // derived from it and from state >>> 8.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
            int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                // The key byte at the SumMix index is used only for a sign test. Because of the
                // NaN comparison, state always becomes 935800592; cursor takes rem.
                case -1922532006:
                    {
                        int length = target.length;
                        int negRem = 0 - rem;
                        double asDouble = (byte) keyBytes[SumMix.apply(length & 2 | AndMix.apply(negRem, length),
                                negRem * 3)];
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        cursor = rem;
                        continue;
                    }
                // Setup; it must precede the other cases. tail is data.length % 4, and (length &
                // ~tail) − (~length & tail) equals length − tail. With 3 bytes that is 0, so flag
                // is 0 and the word step is skipped; with 8 bytes it is 8 and two words are
                // processed.
                case -1486048729:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        int flag;
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        target = source;
                        pos = 0;
                        continue;
                    }
                // other's index reduces to the same length − cursor, and (other ^ ~current) +
                // 2·(other | current) + 1 equals other + current, so this key byte is doubled,
                // truncated to a byte.
                case -497756741:
                    {
                        int length = target.length;
                        int negCursor = 0 - cursor;
                        int index = (length | negCursor) * 2 - (length ^ negCursor);
                        byte current = keyBytes[index];
                        int length1 = target.length;
                        byte other = keyBytes[(negCursor | length1) - (0x45569591 & ~negCursor & length1)
                                + ((negCursor | 0x45569591) & length1)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current)
                                + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        break;
                    }
                // Word step. For pos a multiple of four, at3, at2 and at1 evaluate to pos + 3, pos
                // + 2 and pos + 1. Key and data are packed little-endian, combined through
                // MergeMix, and written back byte by byte to the same data positions.
                case 256719606:
                    {
                        int at3 = pos - 1 - (pos | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[at3];
                        int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int plusTwo = pos + 2;
                        int at2 = plusTwo - (pos & 2);
                        int keyByte2 = keyBytes[at2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = MaskMix.apply(keyWord2, keyWord3, 1, -1 - keyWord2 | -1 - keyWord3);
                        int at1 = plusTwo + (-1 - pos | 0xfffffffe);
                        int keyByte1 = keyBytes[at1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPart2 = keyWord1 - 1 - (~keyPart | keyWord1);
                        int keyByte0 = keyBytes[pos] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyPart2 | 0xd2faa664)) - (keyPart2 & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) target[at3];
                        int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[at2] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[at1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[pos] & 0xff;
                        double asDouble = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so rotated equals
                        // keyWord unshifted.
                        int rotated = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        int dataPart = -659933419 - (1983400305 - dataWord3 | dataWord3 & 2);
                        int dataPart2 = (dataPart ^ ~dataWord2) + (dataPart | dataWord2) * 2 + 1;
                        int dataPart3 = (dataPart2 ^ dataByte0) + (dataPart2 & dataByte0) * 2;
                        int dataWord = (dataPart3 | dataWord1) - (0x8249843b & ~dataWord1 & dataPart3)
                                + ((dataWord1 | 0x8249843b) & dataPart3);
                        int result = MergeMix.apply(rotated | dataWord, rotated, dataWord);
                        target[pos] = (byte) result;
                        target[at1] = (byte) (result >>> 8);
                        target[at2] = (byte) (result >>> 16);
                        target[at3] = (byte) (result >>> 24);
                        // pos advances by 4. The bound (length | negRem)·2 − (length ^ negRem)
                        // equals length − length % 4; for 10 bytes it is 8, so the word step stops
                        // after pos 4.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = target.length;
                        int negRem = 0 - target.length % 4;
                        long lhs = pos;
                        long rhs = (length | negRem) * 2 - (length ^ negRem);
                        int less = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // rem is the count of leftover bytes. With none, the state matches the one
                        // the tail step takes when it finishes.
                        rem = target.length % 4;
                        long lhs = rem;
                        long rhs = 1;
                        int less = 1 & (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31;
                        if (less != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                // Tail step. The read and write indices reduce to length − cursor. ~k + 2·(k | 1)
                // equals k ^ 1, so with the trailing ^ current ^ 1 the byte becomes key XOR data.
                // rem becomes cursor − 1.
                case 1879000533:
                    {
                        int length = target.length;
                        int negCursor = 0 - cursor;
                        int back = 0 - negCursor;
                        int joined = back | length;
                        int length1 = target.length;
                        byte current = target[(back ^ length1) - (~length1 & back) * 2];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(negCursor | length2) * 2 - (length2 ^ negCursor)];
                        target[joined - back * 2 + (length ^ back ^ joined)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        rem = ~cursor + cursor * 2;
                        long lhs = cursor;
                        long rhs = 2;
                        int less = 1 & (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31;
                        if (less != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            state = 935800592;
        }
    }

    /** Transforms {@code data} in place with {@code key}; both arrays are modified. */
    public static void scrambleBytes(byte[] data, byte[] key) {
        // Third variant of the same state machine, with its own constants and word mixing; key
        // must be at least as long as data. Each pass starts with next set to 1565752577 and state
        // set to 1621215041, and the cases override them as needed.
        byte[] source = data;
        byte[] keyBytes = null;
        int rem = 0;
        int pos = 0;
        int cursor = 0;
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = MaskMix.apply(shifted, high, 1, -1 - shifted | -1 - high);
            int folded = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            int next = 1565752577;
            state = 1621215041;
            // Dispatch value derived from state and state << 24 in the same way as in the other
            // two routines.
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                // The index (length & ~tail)·2 − (length ^ tail) equals length − rem. The NaN
                // comparison keeps flag at 1, so state becomes next, which still holds 1565752577
                // from the top of the pass; cursor takes rem.
                case -2000520841:
                    {
                        int length = target.length;
                        int tail = 0 - (0 - rem);
                        double asDouble = (byte) keyBytes[(length & ~tail) * 2 - (length ^ tail)];
                        int flag;
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            next = 1621215041;
                        }
                        if (flag != 0) {
                            state = next;
                        } else {
                            state = -1164716566;
                        }
                        cursor = rem;
                        continue;
                    }
                // Word step. at3 and at2 evaluate to pos + 3 and pos + 2 for pos a multiple of
                // four, and QuadMix supplies at1. The packed key word is combined with a constant
                // and then with the packed data word, and the result overwrites the four data
                // bytes.
                case -870579640:
                    {
                        int at3 = pos - 1 - (pos | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[at3];
                        int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int at2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int keyByte2 = keyBytes[at2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = ~((0xb46b5cf6 | ~keyWord2 | keyWord3) - (keyWord2 & 0xb46b5cf6 | keyWord3));
                        int at1 = QuadMix.apply(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
                        int keyByte1 = keyBytes[at1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[pos] & 0xff;
                        int keyWord = (~keyByte0 & keyWord1 + keyPart - (keyWord1 & keyPart)) + keyByte0;
                        byte dataTop = (byte) target[at3];
                        int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = target[at2] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPart = ~((dataWord3 | (~dataWord2 | 0xaf2f3113)) - (dataWord2 & 0xaf2f3113 | dataWord3));
                        int dataByte1 = target[at1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPart2 = MaskMix.apply(dataWord1, dataPart, 1, -1 - dataWord1 | -1 - dataPart);
                        int dataWord = dataPart2 - 1 - (~(target[pos] & 0xff) | dataPart2);
                        double asDouble = keyWord;
                        int rotated = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = (rotated ^ 0xe715d017) + (rotated & 0xe715d017) * 2;
                        int result = adjusted + dataWord - (adjusted & dataWord) * 2;
                        target[pos] = (byte) result;
                        target[at1] = (byte) (result >>> 8);
                        target[at2] = (byte) (result >>> 16);
                        target[at3] = (byte) (result >>> 24);
                        // pos advances by 4; the loop continues while pos is below length −
                        // TailMix(length).
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = target.length;
                        int tail = TailMix.apply(target.length);
                        long lhs = pos;
                        long rhs = (length & ~tail) * 2 - (length ^ tail);
                        if (((lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // rem is the leftover byte count; with none, control goes to the state
                        // shared with the end of the tail step.
                        rem = target.length % 4;
                        long lhs = rem;
                        long rhs = 1;
                        int less = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = 986083301;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                // Adjusts the key byte at a SumMix and AndMix index using another at an OffsetMix
                // index; (other ^ current) + 2·(other & current) equals other + current, truncated
                // to a byte.
                case 298177592:
                    {
                        int length = target.length;
                        int negCursor = 0 - cursor;
                        int index = SumMix.apply(length & 2 | AndMix.apply(negCursor, length), negCursor * 3);
                        byte current = keyBytes[index];
                        int length1 = target.length;
                        int back = 0 - negCursor;
                        int joined = back | length1;
                        byte other = keyBytes[OffsetMix.apply(back, 2, joined, length1 ^ back ^ joined)];
                        keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                // Tail step. All three index expressions reduce to length − cursor, and the new
                // byte equals keyByte ^ current. rem becomes cursor − 1, so the tail walks toward
                // the end of the array.
                case 975213712:
                    {
                        int length = target.length;
                        int negCursor = 0 - cursor;
                        int length1 = target.length;
                        int inverted = ~negCursor;
                        byte current = target[(length1 | negCursor) - (0xd8e528c6 & inverted & length1)
                                + ((negCursor | 0xd8e528c6) & length1)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(length2 ^ inverted) + (length2 | negCursor) * 2 + 1];
                        target[(length | negCursor) * 2 - (length ^ negCursor)] = (byte) ((byte) ((byte) keyByte
                                - (byte) current) + (byte) ((byte) 2 * (byte) (~keyByte & current)));
                        rem = ~cursor + cursor * 2;
                        long lhs = cursor;
                        long rhs = 2;
                        int less = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = 986083301;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup; it must run first so target and keyBytes are set. length − length % 4 ≤ 0
                // skips the word step for arrays shorter than four bytes.
                case 1548321255:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyBytes = key;
                        target = source;
                        pos = 0;
                        continue;
                    }
                // Unmatched values continue with state 1621215041, set at the top of the pass.
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    /**
     * For kind 22. The settings are applied to the MediaPlayer in second. When stayAwake is set,
     * the player is asked to keep a partial wake lock during playback using the application
     * context. An unset plugin context is reported through Checks.throwUninitialized.
     */
    @Override
    public void setAudioAttributes(AudioSettings settings) {
        MediaPlayer player = (MediaPlayer) second;
        player.getClass();
        player.setAudioAttributes(settings.toAttributes());
        if (settings.stayAwake) {
            Context context = ((PlayerController) first).plugin.context;
            if (context == null) {
                Checks.throwUninitialized("context");
                throw null;
            }
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            player.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK);
        }
    }

    /**
     * Ignores id and type and returns the same TrackStub from first for every request.
     */
    @Override
    public TrackSink getRenderer(int id, int type) {
        return (TrackStub) first;
    }

    /**
     * The player is reset before the source is applied, because MediaPlayer accepts a new data
     * source only in its idle state.
     */
    @Override
    public void setDataSource(PlayerSource source) {
        source.getClass();
        reset();
        source.applyTo((MediaPlayer) second);
    }

    /**
     * True both when getDuration maps −1 to null and when the reported duration is 0.
     */
    @Override
    public boolean hasNoDuration() {
        Integer duration = getDuration();
        return duration == null || duration.intValue() == 0;
    }

    /**
     * The current params are read and only speed is changed, so the other playback parameters are
     * kept.
     */
    @Override
    public void setPlaybackSpeed(float speed) {
        MediaPlayer mediaPlayer = (MediaPlayer) second;
        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
    }

    /**
     * Always routed to first's W; the other platform-view methods below instead check second
     * first.
     */
    @Override
    public long registerTexture(CreateRequest request) {
        return ((io.flutter.plugin.platform.s_2) first).W.registerTexture(request);
    }

    /**
     * Routing used by several methods below: if second's j(id) finds the view, the call goes to
     * second's Q; otherwise it goes to first's W.
     */
    @Override
    public void disposePlatformView(int id) {
        io.flutter.plugin.platform.r_2 manager = (io.flutter.plugin.platform.r_2) second;
        if (manager.j(id) != null) {
            manager.Q.disposePlatformView(id);
            return;
        }
        ((io.flutter.plugin.platform.s_2) first).W.disposePlatformView(id);
    }

    @Override
    public Integer getCurrentPosition() {
        return ((MediaPlayer) second).getCurrentPosition();
    }

    /**
     * Returns false when second has no FlutterJNI, rather than failing.
     */
    @Override
    public boolean isSurfaceControlEnabled() {
        FlutterJNI flutterJNI = ((io.flutter.plugin.platform.r_2) second).E;
        if (flutterJNI == null) {
            return false;
        }
        return flutterJNI.IsSurfaceControlEnabled();
    }

    /**
     * For kind 28, where first is the same LinkedHashSet handed to the StreamClient in second; a
     * retry with delay 0 is requested only while that set is non-empty. Synchronized so the check
     * and the call are not interleaved with other synchronized calls on this instance.
     */
    public synchronized void flushQueue() {
        if (!((LinkedHashSet) first).isEmpty()) {
            ((StreamClient) second).retry(0L);
        }
    }

    /**
     * Builds the renderer list in a fixed order: video, audio, captions, two metadata pipelines
     * sharing one output and looper, motion, and picture. The order sets each renderer's index in
     * the returned array. first must be a Context, and second the ContextBinding shared as codec
     * selector by video and audio.
     */
    public Bindings[] createRenderers(Handler handler, RendererListener videoListener,
            RendererListener audioListener, RendererListener textOutput, RendererListener metadataOutput) {
        ArrayList<Bindings> list = new ArrayList<>();
        Context context = (Context) first;
        VideoRendererBuilder videoBuilder = new VideoRendererBuilder(context);
        ContextBinding codecSelector = videoBuilder.codecSelector = (ContextBinding) second;
        // Video joining time is 5000 ms and the dropped-frame threshold is 50 frames.
        videoBuilder.joiningTimeMs = 5000L;
        videoBuilder.handler = handler;
        videoBuilder.listener = videoListener;
        videoBuilder.maxDroppedFrames = 50;
        StateChecks.check(!videoBuilder.built);
        Handler builderHandler = videoBuilder.handler;
        // The video builder needs handler and listener both set or both null; the caller passes
        // both, so a null handler with a listener fails here.
        StateChecks.check(builderHandler == null && videoBuilder.listener == null
                || builderHandler != null && videoBuilder.listener != null);
        videoBuilder.built = true;
        list.add(new VideoPipeline(videoBuilder));
        SinkBuilder sinkBuilder = new SinkBuilder(context);
        StateChecks.check(!sinkBuilder.built);
        sinkBuilder.built = true;
        // A missing processor chain defaults to an empty one built from a zero-length Processor
        // array.
        if (sinkBuilder.processorChain == null) {
            sinkBuilder.processorChain = new ProcessorChain(new Processor[0]);
        }
        OffloadProvider offloadProvider = sinkBuilder.offloadProvider;
        ContextHandle trackFactory = sinkBuilder.trackFactory;
        // Without a preset offload provider, the track factory and buffer sizer are defaulted and
        // passed to a new ProviderBuilder. With one preset, both must still be unset, which the
        // checks in the else branch enforce.
        if (offloadProvider == null) {
            if (trackFactory == null) {
                sinkBuilder.trackFactory = new ContextHandle(context, 12);
            }
            if (sinkBuilder.bufferSizer == null) {
                sinkBuilder.bufferSizer = BufferSizer.DEFAULT;
            }
            ProviderBuilder providerBuilder = new ProviderBuilder(context);
            // capabilities is taken from the sink builder only when context is null; with a
            // context it is null and the provider builder does not use it.
            Capabilities capabilities = context != null ? null : sinkBuilder.capabilities;
            Context providerContext = (Context) providerBuilder.context;
            if (providerContext == null) {
                providerBuilder.capabilities = capabilities;
            }
            providerBuilder.trackFactory = sinkBuilder.trackFactory;
            providerBuilder.bufferSizer = sinkBuilder.bufferSizer;
            if (providerBuilder.trackFactory == null) {
                providerBuilder.trackFactory = new ContextHandle(providerContext, 12);
            }
            sinkBuilder.offloadProvider = new OffloadProvider(providerBuilder);
        } else {
            StateChecks.check(trackFactory == null);
            StateChecks.check(sinkBuilder.bufferSizer == null);
        }
        OutputSink sink = new OutputSink(sinkBuilder);
        list.add(new AudioPipeline(context, codecSelector, handler, audioListener, sink));
        // handler must carry a Looper; the caption and metadata pipelines deliver output on it.
        Looper looper = handler.getLooper();
        list.add(new CaptionPipeline(textOutput, looper));
        Looper metadataLooper = handler.getLooper();
        list.add(new TagPipeline(metadataOutput, metadataLooper));
        list.add(new TagPipeline(metadataOutput, metadataLooper));
        list.add(new MotionPipeline());
        list.add(new PicturePipeline(new PictureDecoders(context, 2)));
        return list.toArray(new Bindings[0]);
    }

    /**
     * On the first call, reads the metadata of the TransportBackendDiscovery service and caches a
     * name-to-class map in second. Any failure caches an empty map, so the lookup is not retried.
     * Later calls only look up name and create the class by reflection, returning null on any
     * logged failure.
     */
    public CctBackendFactory getBackendFactory(String name) {
        if (second == null) {
            Context context = (Context) first;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backends;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap found = new HashMap<>();
                for (String metaKey : bundle.keySet()) {
                    Object value = bundle.get(metaKey);
                    // Only String values under keys starting with "backend:" count; substring(8)
                    // strips that eight-character prefix to get the class name.
                    if (value instanceof String && metaKey.startsWith("backend:")) {
                        // Example: key "backend:pkg.MyFactory" with value "cct, legacy" maps both
                        // "cct" and "legacy" to "pkg.MyFactory". Blank entries are skipped, and a
                        // later key can overwrite an earlier mapping for the same name.
                        String[] names = ((String) value).split(",", -1);
                        for (String entry : names) {
                            String trimmed = entry.trim();
                            if (!trimmed.isEmpty()) {
                                found.put(trimmed, metaKey.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            second = backends;
        }
        String className = (String) ((Map) second).get(name);
        if (className == null) {
            return null;
        }
        try {
            // asSubclass throws ClassCastException for a class that does not extend
            // CctBackendFactory; that exception is not caught here. A no-argument constructor is
            // required.
            return Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    /**
     * For kind 7: under the lock in second, the constructor is fetched from first's a() on every
     * call until a ClassNotFoundException sets the flag. After that, calls skip the lookup and
     * return null. Other lookup failures become RuntimeException. Instantiation runs outside the
     * lock, and any failure there becomes IllegalStateException.
     */
    public Parser createExtractor(Object... params) {
        AtomicBoolean lock = (AtomicBoolean) second;
        Constructor constructor = null;
        synchronized (lock) {
            if (!lock.get()) {
                try {
                    constructor = ((com.facebook.appevents.b_2) first).a();
                } catch (ClassNotFoundException e) {
                    lock.set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (Parser) constructor.newInstance(params);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Creates the GroupList on first use and returns the same one afterwards; the check is not
     * synchronized.
     */
    public List getSharedInstance() {
        if (second == null) {
            second = new GroupList(this);
        }
        return (GroupList) second;
    }

    /**
     * For the kind that holds a LongSparseArray of events and a PriorityQueue of their ids,
     * smallest first. Ids older than ref.id are dropped from both, the matching id is removed, and
     * its event is returned, or null if none was stored. With queued ids 3, 5 and 8, polling 5
     * discards event 3, returns event 5, and keeps 8.
     */
    public MotionEvent pollMotionEvent(MotionRef ref) {
        long id = ref.id;
        LongSparseArray array = (LongSparseArray) first;
        PriorityQueue queue = (PriorityQueue) second;
        while (!queue.isEmpty() && (Long) queue.peek() < id) {
            array.remove((Long) queue.poll());
        }
        if (!queue.isEmpty() && ((Long) queue.peek()).longValue() == id) {
            queue.poll();
        }
        MotionEvent event = (MotionEvent) array.get(id);
        array.remove(id);
        return event;
    }

    /**
     * For kind 18. Results are cached per minVersion in the SparseIntArray. On a miss, a cached 0
     * for any higher minVersion yields 0 without calling Availability. Otherwise check() runs and
     * its code is cached. With {20: 0} cached, a request for 15 returns 0 directly. The read and
     * the update use separate locks, so two concurrent misses can both compute.
     */
    public int lookupCachedCode(Context ctx, ApiClient client) {
        Guard.notNull(ctx);
        Guard.notNull(client);
        int minVersion = client.minVersion();
        SparseIntArray array = (SparseIntArray) first;
        int cached;
        synchronized (array) {
            cached = array.get(minVersion, -1);
        }
        if (cached != -1) {
            return cached;
        }
        synchronized (array) {
            int code = 0;
            int index = 0;
            while (true) {
                if (index >= array.size()) {
                    code = -1;
                    break;
                }
                int keyAt = array.keyAt(index);
                if (keyAt > minVersion && array.get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            if (code == -1) {
                code = ((Availability) second).check(ctx, minVersion);
            }
            array.put(minVersion, code);
            return code;
        }
    }

    /**
     * Preparation is asynchronous; completion reaches the PreparedListener set in the kind 22
     * constructor.
     */
    @Override
    public void prepare() {
        ((MediaPlayer) second).prepareAsync();
    }

    /**
     * For kind 13: combines first's context and the registry's current Store into a new Session on
     * each call.
     */
    @Override
    public Object createSession() {
        Context context = ((ContextBinding) first).context;
        Store store = (Store) ((Registry) second).current();
        Option option = new Option(23);
        return new Session(context, store, option);
    }

    @Override
    public void pause() {
        ((MediaPlayer) second).pause();
    }

    /**
     * Runs second's call only for the first caller that moves the guard from NOT_RUN to STARTED.
     * Every later call gets a cancelled future, the shared one when it exists.
     */
    @Override
    public ListenableFuture call() throws ExecutionException {
        RunGuard guard = (RunGuard) first;
        if (!guard.compareAndSet(RunState.NOT_RUN, RunState.STARTED)) {
            CancelledFuture cancelled = CancelledFuture.shared;
            if (cancelled != null) {
                return cancelled;
            }
            return new CancelledFuture();
        }
        return ((Task) second).call();
    }

    @Override
    public void setLooping(boolean looping) {
        ((MediaPlayer) second).setLooping(looping);
    }

    @Override
    public void setAccessibilityEnabled(boolean enabled) {
        ((io.flutter.plugin.platform.s_2) ((io.flutter.plugin.platform.s_2) first).W.B).R = enabled;
    }

    @Override
    public void f(io.flutter.view.h_2 bridge) {
        ((io.flutter.plugin.platform.s_2) first).I.a = bridge;
        ((io.flutter.plugin.platform.r_2) second).H.a = bridge;
    }

    /**
     * Seek tables are ignored; this method does nothing.
     */
    @Override
    public void ignoreEvent(SeekTable seekTable) {}

    /**
     * kind 1 builds a preferences store from the context and the coroutine context. Every other
     * kind builds an Uploader from the event store in first and the provider in second. Each call
     * creates a new object.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 1:
                {
                    Context context = (Context) ((ValueHolder) first).value;
                    ContextSet coroutineContext = (ContextSet) ((LazyValue) second).get();
                    context.getClass();
                    coroutineContext.getClass();
                    DefaultValue defaultValue = new DefaultValue(0);
                    FallbackHandler fallback = new FallbackHandler(16, defaultValue);
                    Scope scope = Scopes.scopeOf(coroutineContext);
                    FileLocator locator = new FileLocator(context, 0);
                    return StoreFactory.create(PrefsSerializer.INSTANCE, fallback, scope, locator);
                }
            default:
                {
                    Clock clock = new Clock(9);
                    TimeSource timeSource = new TimeSource(8);
                    EventStore eventStore = (EventStore) ((ProviderRef) first).get();
                    ProviderRef provider = (ProviderRef) second;
                    return new Uploader(clock, timeSource, StoreConfig.DEFAULT, eventStore, provider);
                }
        }
    }

    /**
     * MediaPlayer reports −1 when no duration is available; that maps to null so callers can tell
     * it apart from a real length.
     */
    @Override
    public Integer getDuration() {
        Integer duration = ((MediaPlayer) second).getDuration();
        return duration.intValue() == -1 ? null : duration;
    }

    @Override
    public void resize(int id, int direction) {
        io.flutter.plugin.platform.r_2 manager = (io.flutter.plugin.platform.r_2) second;
        if (manager.j(id) != null) {
            manager.Q.resize(id, direction);
            return;
        }
        ((io.flutter.plugin.platform.s_2) first).W.resize(id, direction);
    }

    /**
     * kind 15 maps values with second's Transform; any other kind filters them with second's
     * ShareFilter. When the upstream collection finishes without suspending, Done.INSTANCE is
     * returned; the suspension marker is passed through unchanged.
     */
    @Override
    public Object collectFlow(Receiver collector, ResumePoint continuation) {
        switch (kind) {
            case 15:
                {
                    Object outcome = ((ValueStream) first).collectFlow(
                            new MappingCollector(collector, (Transform) second, 3), continuation);
                    return outcome != Signal.COROUTINE_SUSPENDED ? Done.INSTANCE : outcome;
                }
            default:
                {
                    Ref ref = new Ref();
                    Object outcome = ((FlowSource) first).collectFlow(
                            new FilteringCollector(ref, collector, (ShareFilter) second), continuation);
                    return outcome != Signal.COROUTINE_SUSPENDED ? Done.INSTANCE : outcome;
                }
        }
    }

    /**
     * Views known to second take precedence; first is asked only when second's j(id) returns null.
     */
    @Override
    public View j(int id) {
        io.flutter.plugin.platform.r_2 manager = (io.flutter.plugin.platform.r_2) second;
        if (manager.j(id) != null) {
            return manager.j(id);
        }
        return ((io.flutter.plugin.platform.s_2) first).j(id);
    }

    @Override
    public void onCreate(CreateRequest request) {
        ((io.flutter.plugin.platform.s_2) first).W.onCreate(request);
    }

    /**
     * Looks up the factory by view type in the registry reached through second. The params are
     * decoded with the factory's codec only when present. The new view gets the requested layout
     * direction and is stored under viewId. An unregistered type or a null view is reported
     * instead of stored.
     */
    @Override
    public void createPlatformView(CreateRequest request) {
        io.flutter.plugin.platform.r_2 manager =
                (io.flutter.plugin.platform.r_2) ((io.flutter.plugin.platform.r_2) second).Q.B;
        io.flutter.plugin.platform.o_2 registry = manager.A;
        String viewType = request.viewType;
        int viewId = request.viewId;
        ViewFactory factory = (ViewFactory) ((HashMap) registry.B).get(viewType);
        if (factory != null) {
            ByteBuffer params = request.params;
            Object args = params != null ? factory.codec.decodeMessage(params) : null;
            io.flutter.plugin.platform.g_2 platformView = factory.create(manager.C, args);
            View view = platformView.getView();
            if (view != null) {
                view.setLayoutDirection(request.direction);
                manager.I.put(viewId, platformView);
            } else {
                Errors.illegalState("PlatformView#getView() returned null, but an Android view reference was expected.");
            }
        } else {
            Faults.raise(viewType, "Trying to create a platform view of unregistered type: ");
        }
    }

    /**
     * Resize messages for views held by second are ignored here; the rest go to first's W.
     */
    @Override
    public void onPlatformViewMessage(ResizeRequest request, ResizeCallback callback) {
        if (((io.flutter.plugin.platform.r_2) second).j(request.viewId) != null) {
            return;
        }
        ((io.flutter.plugin.platform.s_2) first).W.onPlatformViewMessage(request, callback);
    }

    /**
     * Traces of up to 1024 frames pass through unchanged. Longer ones go through the trimmers in
     * order until one brings the trace to 1024 or fewer, then the MiddleTrimmer built with 17
     * applies if it is still too long. A 3000-frame trace that no trimmer shortens reaches the
     * MiddleTrimmer directly.
     */
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] trace) {
        if (trace.length <= 1024) {
            return trace;
        }
        StackTrimmer[] trimmers = (StackTrimmer[]) first;
        StackTraceElement[] trimmed = trace;
        for (int index = 0; index < trimmers.length; index++) {
            StackTrimmer trimmer = trimmers[index];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = trimmer.trimStackTrace(trimmed);
        }
        if (trimmed.length > 1024) {
            return ((MiddleTrimmer) second).trimStackTrace(trimmed);
        }
        return trimmed;
    }

    @Override
    public void seekTo(int position) {
        ((MediaPlayer) second).seekTo(position);
    }

    /**
     * For kind 10. Arguments must be a Map, otherwise illegalArgument is reported. Both branches
     * reset the shared pending state and store the new reply in the tracker. When no result was
     * pending, an earlier stored reply is first completed with the unavailable marker so it does
     * not wait forever. Only "share" launches work; other methods reply notImplemented after the
     * tracker is updated.
     */
    @Override
    public void onMethodCall(Invocation call, Reply reply) {
        call.getClass();
        Object arguments = call.arguments;
        if (arguments instanceof Map) {
            ResultTracker tracker = (ResultTracker) second;
            tracker.getClass();
            AtomicBoolean pending = tracker.pending;
            if (pending.compareAndSet(true, false)) {
                SharePlusPendingIntent.a = "";
                pending.set(false);
                tracker.callback = (SafeReply) reply;
            } else {
                SafeReply previousReply = tracker.callback;
                if (previousReply != null) {
                    previousReply.success("dev.fluttercommunity.plus/share/unavailable");
                }
                SharePlusPendingIntent.a = "";
                pending.set(false);
                tracker.callback = (SafeReply) reply;
            }
            if (call.method.equals("share")) {
                Dispatcher dispatcher = (Dispatcher) first;
                Map map = (Map) arguments;
                ResultCallback callback = new ResultCallback(0, this, (SafeReply) reply);
                // The share runs in the dispatcher's scope; ResultCallback carries this handler
                // and the reply so the result can be delivered when the work finishes.
                Scopes.launch((Scope) dispatcher.scope, null,
                        new ShareSuspendLambda(dispatcher, callback, map, null, 0), 3);
                return;
            }
            ((SafeReply) reply).notImplemented();
            return;
        }
        Errors.illegalArgument("Map arguments expected");
    }

    /**
     * Null settings give a completed task with a null result instead of an error. Otherwise
     * pending reports are collected while the dispatcher sends, and both tasks are joined; the
     * String in first is passed only for urgent operations.
     */
    @Override
    public WorkResult then(Object value) {
        AppSettings settings = (AppSettings) value;
        SendOperation operation = (SendOperation) second;
        CrashController controller = operation.controller;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.");
            return TaskUtil.forResult(null);
        }
        WorkResult collected = CrashController.collectPending(controller);
        Dispatcher dispatcher = controller.dispatcher;
        FileStore files = controller.dataStore.files;
        return TaskUtil.whenAll(Arrays.asList(new Work[]{collected,
                dispatcher.send(operation.urgent ? (String) first : null, files)}));
    }

    @Override
    public void setVolume(float left, float right) {
        ((MediaPlayer) second).setVolume(left, right);
    }

    @Override
    public void storePlayer(TouchEvent touch) {
        io.flutter.plugin.platform.r_2 manager = (io.flutter.plugin.platform.r_2) second;
        if (manager.j(touch.viewId) != null) {
            manager.Q.storePlayer(touch);
            return;
        }
        ((io.flutter.plugin.platform.s_2) first).W.storePlayer(touch);
    }

    /**
     * reset runs before release to stop any playback and clear the source first.
     */
    @Override
    public void release() {
        MediaPlayer player = (MediaPlayer) second;
        player.reset();
        player.release();
    }

    @Override
    public void reset() {
        ((MediaPlayer) second).reset();
    }

    /**
     * The refresh runs later on the loader's handler thread, not on the caller's thread.
     */
    @Override
    public void postRefresh() {
        Loader loader = (Loader) second;
        loader.handler.post(new LoaderTask(loader, 0));
    }

    /**
     * Contains no MediaPlayer start call; it applies the controller's stored rate through
     * setPlaybackSpeed.
     */
    @Override
    public void start() {
        setPlaybackSpeed(((PlayerController) first).rate);
    }

    @Override
    public void stop() {
        ((MediaPlayer) second).stop();
    }

    /**
     * For kind 23, the description of the Task in second is used.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 23:
                return ((Task) second).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Scroll updates for views held by second are ignored; the rest go to first's W.
     */
    @Override
    public void setScrollPosition(int id, double top, double left) {
        if (((io.flutter.plugin.platform.r_2) second).j(id) != null) {
            return;
        }
        ((io.flutter.plugin.platform.s_2) first).W.setScrollPosition(id, top, left);
    }

    /**
     * Returns false for views held by second, without asking first.
     */
    @Override
    public boolean w(int id) {
        if (((io.flutter.plugin.platform.r_2) second).j(id) != null) {
            return false;
        }
        return ((io.flutter.plugin.platform.s_2) first).w(id);
    }

    /**
     * The work argument is not used; the completion fixed at construction is removed under the
     * coordinator's lock.
     */
    @Override
    public void removeListener(Work work) {
        Coordinator coordinator = (Coordinator) first;
        Completion completion = (Completion) second;
        synchronized (coordinator.lock) {
            coordinator.listeners.remove(completion);
        }
    }

    @Override
    public void removeView(int id) {
        io.flutter.plugin.platform.r_2 manager = (io.flutter.plugin.platform.r_2) second;
        if (manager.j(id) != null) {
            manager.Q.removeView(id);
            return;
        }
        ((io.flutter.plugin.platform.s_2) first).W.removeView(id);
    }

    /**
     * first runs before second.
     */
    @Override
    public void z() {
        ((io.flutter.plugin.platform.s_2) first).z();
        ((io.flutter.plugin.platform.r_2) second).z();
    }

    /**
     * Leaves both slots null; methods that read them will fail until they are assigned.
     */
    public DelegatingHandler(int kind, boolean unused) {
        this.kind = kind;
    }

    public DelegatingHandler(Context context, int kind, boolean unused) {
        this.kind = kind;
        first = context;
        second = null;
    }

    /**
     * The parameter order is second, then first, unlike the (kind, first, second) constructor
     * below.
     */
    public DelegatingHandler(Object secondValue, Object firstValue, int kind, boolean unused) {
        this.kind = kind;
        second = secondValue;
        first = firstValue;
    }

    /**
     * kind 13 for createSession; defaults is not stored.
     */
    public DelegatingHandler(ContextBinding binding, Registry registry, FlagDefaults defaults) {
        kind = 13;
        first = binding;
        second = registry;
    }

    public DelegatingHandler(int kind, Object firstValue, Object secondValue) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
    }

    /**
     * kind 12. Exactly one slot ends up non-null: first for a plain messenger binder, second for a
     * compat binder. Any other descriptor, including null, is logged and raises RemoteException.
     */
    public DelegatingHandler(IBinder binder) throws RemoteException {
        kind = 12;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            first = new Messenger(binder);
            second = null;
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient",
                        "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                throw new RemoteException();
            }
            second = new MessengerCompat(binder);
            first = null;
        }
    }

    public DelegatingHandler(FlagSet flags) {
        kind = 6;
        second = flags;
    }

    public DelegatingHandler(Dispatcher dispatcher, ResultTracker tracker) {
        kind = 10;
        tracker.getClass();
        first = dispatcher;
        second = tracker;
    }

    /**
     * kind 22. Every MediaPlayer callback is wired to the controller before the player is stored,
     * and the controller's audio context supplies the initial attributes.
     */
    public DelegatingHandler(PlayerController controller) {
        kind = 22;
        first = controller;
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new PreparedListener(controller));
        mediaPlayer.setOnCompletionListener(new CompletionListener(controller));
        mediaPlayer.setOnSeekCompleteListener(new SeekListener(controller));
        mediaPlayer.setOnErrorListener(new ErrorListener(controller));
        mediaPlayer.setOnBufferingUpdateListener(new BufferingListener());
        mediaPlayer.setAudioAttributes(controller.audioContext.toAttributes());
        second = mediaPlayer;
    }

    public DelegatingHandler(StackTrimmer[] trimmers) {
        kind = 21;
        first = trimmers;
        second = new MiddleTrimmer(17);
    }

    /**
     * kind 18 sets up lookupCachedCode; every other kind sets up the id-ordered event store used
     * by pollMotionEvent.
     */
    public DelegatingHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                {
                    first = new SparseIntArray();
                    second = Availability.shared;
                    return;
                }
            default:
                first = new LongSparseArray<>();
                second = new PriorityQueue<>();
                return;
        }
    }

    /**
     * kind 28. The set in first is the same instance passed to StreamClient, which is what lets
     * flushQueue check it.
     */
    public DelegatingHandler(AppInstance app, InstallationsApi installations, FetchHandler fetchHandler,
            ConfigCache cache, Context context, String key, MetadataStore metadata,
            ScheduledExecutorService executorService) {
        kind = 28;
        LinkedHashSet set = new LinkedHashSet<>();
        first = set;
        second = new StreamClient(app, installations, fetchHandler, cache, context, key, set, metadata,
                executorService);
    }

    /**
     * kind 29. The channel handler refers back to this instance, and the handler is set only after
     * first is assigned.
     */
    public DelegatingHandler(BinaryBridge messenger) {
        kind = 29;
        ChannelHandler handler = new ChannelHandler(0, this);
        Channel channel = new Channel(messenger, "flutter/localization", DefaultCodec.shared, null);
        first = channel;
        channel.setHandler(handler);
    }

    public DelegatingHandler(SourceList sources, int[] indices) {
        kind = 5;
        first = FrozenList.copyOf(sources);
        second = indices;
    }

    /**
     * Only a non-null input is checked; input itself is not stored.
     */
    public DelegatingHandler(Matcher matcher, CharSequence input) {
        kind = 20;
        input.getClass();
        first = matcher;
    }

    public DelegatingHandler(com.facebook.appevents.b_2 loader) {
        kind = 7;
        first = loader;
        second = new AtomicBoolean(false);
    }

    /**
     * The unchecked cast lets a checked throwable escape without a throws clause. The method never
     * returns; the RuntimeException return type lets callers write throw sneakyThrow(t) so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
