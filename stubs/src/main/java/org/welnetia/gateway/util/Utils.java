/*
 * Stand-in for the missing gateway host: its static helpers for byte buffers (UTF-8 text, numbers in
 * decimal), equality, random ids, class and constant loading, time intervals and logging.
 */
package org.welnetia.gateway.util;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.filter.logging.LogLevel;
import org.slf4j.Logger;

public final class Utils {

    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    /** The most bytes encodeInt puts: the digits of Integer.MIN_VALUE and its sign. */
    public static final int ENCODED_INT_CAPACITY = 11;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] HEX = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
    private static final Pattern TIME_INTERVAL = Pattern.compile("\\s*(\\d+)\\s*([a-zA-Z]*)\\s*");

    private Utils() {
    }

    /** The remaining bytes as UTF-8 text; the buffer's position does not move. */
    public static String asString(ByteBuffer buf) {
        if (buf == null) {
            return null;
        }
        ByteBuffer bytes = buf.duplicate();
        return StandardCharsets.UTF_8.decode(bytes).toString();
    }

    public static String asStringUTF8(ByteBuffer buf) {
        return asString(buf);
    }

    public static String asString(Map<ByteBuffer, ByteBuffer> map) {
        if (map == null) {
            return null;
        }
        StringBuilder text = new StringBuilder("{");
        for (Iterator<Map.Entry<ByteBuffer, ByteBuffer>> i = map.entrySet().iterator(); i.hasNext();) {
            Map.Entry<ByteBuffer, ByteBuffer> entry = i.next();
            text.append(asString(entry.getKey())).append('=').append(asString(entry.getValue()));
            if (i.hasNext()) {
                text.append(", ");
            }
        }
        return text.append('}').toString();
    }

    public static ByteBuffer asByteBuffer(String text) {
        return text == null ? null : ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    public static ByteBuffer asByteBuffer(byte[] bytes) {
        return bytes == null ? null : ByteBuffer.wrap(bytes);
    }

    /** A copy of the remaining bytes; the buffer's position does not move. */
    public static byte[] asByteArray(ByteBuffer buf) {
        byte[] bytes = new byte[buf.remaining()];
        buf.duplicate().get(bytes);
        return bytes;
    }

    /** Puts the remaining bytes of source into target; the source's position does not move. */
    public static void putByteBuffer(ByteBuffer source, ByteBuffer target) {
        target.put(source.duplicate());
    }

    /** Puts the value's decimal digits (ASCII, with '-' when negative) into the buffer. */
    public static void encodeInt(int value, ByteBuffer buf) {
        encodeLong(value, buf);
    }

    public static void encodeLong(long value, ByteBuffer buf) {
        buf.put(Long.toString(value).getBytes(StandardCharsets.US_ASCII));
    }

    /** The int at the absolute index (not relative to the position). */
    public static int getInt(ByteBuffer buf, int index) {
        return buf.getInt(index);
    }

    public static long getLong(ByteBuffer buf, int index) {
        return buf.getLong(index);
    }

    public static short getShort(ByteBuffer buf, int index) {
        return buf.getShort(index);
    }

    public static boolean sameOrEquals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** length random lowercase hex digits, as ASCII bytes. */
    public static byte[] randomHexBytes(int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = HEX[RANDOM.nextInt(16)];
        }
        return bytes;
    }

    /** length random lowercase hex digits. */
    public static String randomHexString(int length) {
        return new String(randomHexBytes(length), StandardCharsets.US_ASCII);
    }

    public static Class<?> loadClass(String className) throws ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return Class.forName(className, true, loader != null ? loader : Utils.class.getClassLoader());
    }

    /** The value of a static int field named "package.Class.FIELD", e.g. "javax.jms.Session.CLIENT_ACKNOWLEDGE". */
    public static int loadStaticInt(String fieldName) throws Exception {
        int dot = fieldName.lastIndexOf('.');
        if (dot == -1) {
            throw new IllegalArgumentException("Not a static field name: " + fieldName);
        }
        return loadClass(fieldName.substring(0, dot)).getField(fieldName.substring(dot + 1)).getInt(null);
    }

    /** A cancel or failure of one connect future is passed on to the other. */
    public static void propagateCancelAndException(ConnectFuture from, ConnectFuture to) {
        if (from.isCanceled()) {
            to.cancel();
        } else if (from.getException() != null) {
            to.setException(from.getException());
        }
    }

    /**
     * A time interval such as "30", "30s", "30 seconds", "500ms", "5 minutes" or "1h" in the given unit; a
     * number without a unit is in seconds. null gives 0.
     */
    public static long parseTimeInterval(String interval, TimeUnit unit) {
        if (interval == null) {
            return 0L;
        }
        Matcher matcher = TIME_INTERVAL.matcher(interval);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid time interval: " + interval);
        }
        long value = Long.parseLong(matcher.group(1));
        String suffix = matcher.group(2).toLowerCase();
        TimeUnit sourceUnit;
        if (suffix.isEmpty() || suffix.equals("s") || suffix.startsWith("sec")) {
            sourceUnit = TimeUnit.SECONDS;
        } else if (suffix.equals("ms") || suffix.startsWith("milli")) {
            sourceUnit = TimeUnit.MILLISECONDS;
        } else if (suffix.equals("m") || suffix.startsWith("min")) {
            sourceUnit = TimeUnit.MINUTES;
        } else if (suffix.equals("h") || suffix.startsWith("hour")) {
            sourceUnit = TimeUnit.HOURS;
        } else {
            throw new IllegalArgumentException("Invalid time unit in interval: " + interval);
        }
        return unit.convert(value, sourceUnit);
    }

    /** A data size such as "9", "512B", "4k", "4 KB" or "1m" in bytes (k and m are 1024 and 1024*1024). */
    public static int parseDataSize(String size) {
        Matcher matcher = TIME_INTERVAL.matcher(size);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid data size: " + size);
        }
        int value = Integer.parseInt(matcher.group(1));
        switch (matcher.group(2).toLowerCase()) {
        case "":
        case "b":
            return value;
        case "k":
        case "kb":
            return value * 1024;
        case "m":
        case "mb":
            return value * 1024 * 1024;
        default:
            throw new IllegalArgumentException("Invalid unit in data size: " + size);
        }
    }

    /** Logs a message at the level, with slf4j's "{}" placeholders. */
    public static void log(Logger logger, LogLevel level, String format, Object arg) {
        switch (level) {
        case TRACE:
            logger.trace(format, arg);
            break;
        case DEBUG:
            logger.debug(format, arg);
            break;
        case INFO:
            logger.info(format, arg);
            break;
        case WARN:
            logger.warn(format, arg);
            break;
        case ERROR:
            logger.error(format, arg);
            break;
        default:
            break;
        }
    }
}
