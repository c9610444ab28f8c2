/*
 * Checks the standard message codec and the localization channel. A method call with nested maps,
 * lists, numbers and a long string survives encoding and then decoding. A success envelope starts
 * with a zero byte before its value. A DelegatingHandler attached to a BinaryBridge answers
 * string-resource lookups sent on the localization channel.
 */
package app.channels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.dispatch.DelegatingHandler;
import app.engine.BinaryBridge;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    private static final DefaultCodec C = DefaultCodec.shared;

    /**
     * Sends one encoded call with a single "key" argument and returns what the bridge hands to the
     * callback. The one-slot array lets the lambda store the reply, and it is read right after
     * send returns, so only a reply given during the call is seen; otherwise the result is null.
     */
    private static ByteBuffer send(BinaryBridge bridge, String method, String key) {
        ByteBuffer[] out = new ByteBuffer[1];
        bridge.send("flutter/localization",
                C.encodeMethodCall(new Invocation(method, Collections.singletonMap("key", key))), r -> out[0] = r);
        return out[0];
    }

    @Test
    public void callsAndAnswersRoundTripNestedKinds() {
        // 40000 copies of a character that takes two bytes in UTF-8 give a string of 80000 encoded
        // bytes.
        String big = String.join("", Collections.nCopies(40000, "é"));
        Map<Object, Object> args = new HashMap<>();
        // Mixes null, both booleans, an int, a long beyond the int range (2^40), a double and a
        // 200-character slice of the big string, so each kind must come back as the same boxed
        // type for equals to hold.
        args.put("list", Arrays.asList(null, true, false, 7, 1L << 40, 2.5, big.substring(0, 200)));
        // An Integer key shows that map keys need not be strings, and the nested map carries the
        // full long string.
        args.put(3, Collections.singletonMap("big", big));
        args.put("d", -0.5);
        Invocation call = C.decodeMethodCall(C.encodeMethodCall(new Invocation("m", args)));
        assertEquals("m", call.method);
        assertEquals(args, call.arguments);
        ByteBuffer answer = C.encodeSuccessEnvelope(Arrays.asList(1, 2.5, new byte[] {1, -2}));
        // The first byte of a success envelope is zero; get() also moves the position past it, so
        // decodeMessage reads only the value.
        assertEquals(0, answer.get());
        Object[] got = ((List<?>) C.decodeMessage(answer)).toArray();
        assertEquals(2.5, got[1]);
        assertArrayEquals(new byte[] {1, -2}, (byte[]) got[2]);
    }

    @Test
    public void localizationChannelAnswersStringResourcesOverTheMessenger() {
        BinaryBridge bridge = new BinaryBridge();
        new DelegatingHandler(bridge);
        ByteBuffer ok = send(bridge, "Localization.getStringResource", "ok");
        assertEquals(0, ok.get());
        assertEquals("OK", C.decodeMessage(ok));
        ByteBuffer none = send(bridge, "Localization.getStringResource", "no_such_string");
        // Skips the leading status byte before decoding the null result given for an unknown key.
        none.get();
        assertNull(C.decodeMessage(none));
        // A different method on the channel gets no reply at all, so the helper's slot stays null.
        assertNull(send(bridge, "Localization.other", "ok"));
    }
}
