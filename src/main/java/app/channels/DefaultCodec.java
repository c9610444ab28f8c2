/*
 * Turns values into the binary message format and back. Encoding writes into a growing byte
 * stream, and decoding reads from a little-endian ByteBuffer. The public methods wrap a recursive
 * write and read that walk nested lists and maps, with helpers for sizes. A method call is two
 * values in a row, name then arguments. Reading advances the buffer's position, so values must be
 * read back in the order they were written.
 */
package app.channels;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The standard binary message codec: a type byte, then the value in little-endian order. Sizes take
 * one byte below 254, else 254 and two bytes, or 255 and four; a double starts on a multiple of 8.
 */
public final class DefaultCodec {
    public static final DefaultCodec shared = new DefaultCodec();

    /**
     * Type tags written before each value; read throws on any tag not listed here.
     */
    private static final int NULL = 0;
    private static final int TRUE = 1;
    private static final int FALSE = 2;
    private static final int INT = 3;
    private static final int LONG = 4;
    private static final int DOUBLE = 6;
    private static final int STRING = 7;
    private static final int BYTES = 8;
    private static final int LIST = 12;
    private static final int MAP = 13;

    public ByteBuffer encodeMessage(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, value);
        return ByteBuffer.wrap(out.toByteArray());
    }

    public Object decodeMessage(ByteBuffer message) {
        // A null buffer decodes to null instead of failing.
        if (message == null) {
            return null;
        }
        // order() changes the caller's buffer itself, so the little-endian setting stays after the
        // call.
        return read(message.order(ByteOrder.LITTLE_ENDIAN));
    }

    /** A method call: its name, then its arguments. */
    public ByteBuffer encodeMethodCall(Invocation call) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, call.method);
        write(out, call.arguments);
        return ByteBuffer.wrap(out.toByteArray());
    }

    public Invocation decodeMethodCall(ByteBuffer message) {
        // The first value must decode to a String, or the cast throws ClassCastException.
        message.order(ByteOrder.LITTLE_ENDIAN);
        String method = (String) read(message);
        return new Invocation(method, read(message));
    }

    /** A successful answer: 0, then the result. */
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The leading 0 byte marks success, and the result follows as a normal tagged value.
        out.write(0);
        write(out, result);
        return ByteBuffer.wrap(out.toByteArray());
    }

    private static void write(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(NULL);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(INT);
            writeNumber(out, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(((Number) value).intValue()));
        } else if (value instanceof Long) {
            out.write(LONG);
            writeNumber(out, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong((Long) value));
        } else if (value instanceof Double || value instanceof Float) {
            out.write(DOUBLE);
            // Pads with zeros until the stream length is a multiple of 8; for example, after a tag
            // at offset 0 the length is 1, so seven zeros follow and the double starts at 8.
            while (out.size() % 8 != 0) {
                out.write(0);
            }
            writeNumber(out, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
                    .putDouble(((Number) value).doubleValue()));
        } else if (value instanceof String) {
            out.write(STRING);
            // Strings are stored as UTF-8 bytes, so the size counts bytes, not characters.
            writeBytes(out, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.write(BYTES);
            writeBytes(out, (byte[]) value);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.write(LIST);
            // The count comes first, then each element recursively in iteration order.
            writeSize(out, list.size());
            for (Object item : list) {
                write(out, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            out.write(MAP);
            writeSize(out, map.size());
            // Each entry is written key then value, in the map's own iteration order.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                write(out, entry.getKey());
                write(out, entry.getValue());
            }
        } else {
            // Any other type, such as a Set or an array other than byte[], is rejected.
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    private static void writeNumber(ByteArrayOutputStream out, ByteBuffer number) {
        // Uses capacity, not position, because each number buffer is filled exactly to its
        // allocated size.
        out.write(number.array(), 0, number.capacity());
    }

    private static void writeBytes(ByteArrayOutputStream out, byte[] bytes) {
        writeSize(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeSize(ByteArrayOutputStream out, int size) {
        // For example, 10 takes one byte, 300 becomes 254 then two bytes, and 70000 becomes 255
        // then four bytes.
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            // putChar stores the size as an unsigned 16-bit value, which holds because size is at
            // most 0xffff on this branch.
            writeNumber(out, ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putChar((char) size));
        } else {
            out.write(255);
            writeNumber(out, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(size));
        }
    }

    private static Object read(ByteBuffer in) {
        // get() returns a signed byte, so any tag above 127 becomes negative and reaches the
        // default error.
        int type = in.get();
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return true;
            case FALSE:
                return false;
            case INT:
                return in.getInt();
            case LONG:
                return in.getLong();
            case DOUBLE:
                // Rounds the position up to the next multiple of 8, for example 1 to 8, matching
                // the padding that write adds; the alignment counts from the buffer's start.
                in.position((in.position() + 7) / 8 * 8);
                return in.getDouble();
            case STRING:
                return new String(readBytes(in), StandardCharsets.UTF_8);
            case BYTES:
                return readBytes(in);
            case LIST: {
                int size = readSize(in);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(read(in));
                }
                return list;
            }
            case MAP: {
                int size = readSize(in);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    // The key is read before the value because Java evaluates arguments left to
                    // right; a repeated key keeps its last value.
                    map.put(read(in), read(in));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted: type " + type);
        }
    }

    private static byte[] readBytes(ByteBuffer in) {
        byte[] bytes = new byte[readSize(in)];
        in.get(bytes);
        return bytes;
    }

    private static int readSize(ByteBuffer in) {
        // Masking to 0..255 lets 254 and 255 act as markers instead of reading as negative
        // numbers.
        int size = in.get() & 0xff;
        if (size < 254) {
            return size;
        }
        // getChar reads the two-byte size as unsigned, matching putChar on write.
        return size == 254 ? in.getChar() : in.getInt();
    }
}
