/*
 * Converts between raw bytes and BumpFrame objects for a binary messaging protocol. decode appends
 * each incoming chunk to an internal buffer, cuts out each complete frame (code byte,
 * variable-length size, optional version, header mask, headers, property sections, body,
 * extensions), hands it to the listener, and keeps any trailing partial frame for the next call.
 * encode writes a frame's headers, properties, body and extensions after a reserved gap, then
 * fills in the code byte, size and mask just in front of them once the size is known. Delta frames
 * are passed on with their raw remainder as body, and processDeltaFrame later merges such a delta
 * into a snapshot frame, reading its sections in the same order decode does.
 */
package com.welnetia.gateway.jms.client.internal;

import com.welnetia.gateway.client.common.util.WrappedByteBuffer;
import com.welnetia.gateway.jms.client.internal.util.Utf8Utils;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Stateful codec: readBuffer carries unfinished frame bytes from one decode call to the next, so
 * all bytes fed to one instance are treated as one continuous stream, while encode and the static
 * helpers keep no state.
 */
class BumpCodecImpl implements BumpCodec {
    /**
     * Separator that encodeParameters puts between extension parameters.
     */
    private static final char QUOTE = '"';

    private static Logger LOG = Logger.getLogger(BumpCodecImpl.class.getName());

    /**
     * Receives every decoded frame; decode calls it without a null check, so setListener must run
     * before the first complete frame arrives.
     */
    private BumpCodecListener listener;

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Accumulation buffer: between decode calls it holds only the unconsumed tail of the stream,
     * starting at position 0 with limit at capacity so the next chunk is appended after it.
     */
    private final WrappedByteBuffer readBuffer = WrappedByteBuffer.allocate(512);

    public BumpCodecImpl() {
    }

    /**
     * Appends the chunk, then reads frames until one is incomplete; each loop pass marks the frame
     * start so an incomplete frame can be rewound and kept rather than lost.
     */
    @Override
    public void decode(WrappedByteBuffer buffer) throws Exception {
        LOG.fine("Enter decode() - " + buffer.getHexDump());

        // Append, then flip by hand: limit becomes the end of valid data and position returns to
        // the start of any leftover bytes from the previous call.
        readBuffer.putBuffer(buffer);
        readBuffer.limit(readBuffer.position());
        readBuffer.position(0);

        while (true) {

            // The mark is the rewind point used after the loop; without it the bytes of a
            // half-read frame would be discarded.
            readBuffer.mark(); // always mark before reading a new frame

            // An empty buffer here means every byte formed whole frames, so decoding stops
            // cleanly.
            if (!readBuffer.hasRemaining()) {
                break;
            }

            // Get frame code (byte) and mask-continuation-bit and 7 bit
            // opcode
            byte b = readBuffer.get();

            // The low 7 bits index Framecode by ordinal and the top bit flags a following
            // exclude-header mask; for example 0x85 gives code 5 with the flag set. encode writes
            // the plain ordinal, so it never sets that bit.
            final int code = b & 0x7F;
            final BumpFrame.Framecode[] framecodes = BumpFrame.Framecode.values();
            if (code >= framecodes.length) {
                throw new JmsException("Protocol error: unknown frame code " + code);
            }
            BumpFrame.Framecode framecode = framecodes[code];

            // Only the code byte has arrived, so the frame is incomplete and is kept for the next
            // call.
            if (!readBuffer.hasRemaining()) {
                break;
            }

            // get the variable length data size
            final byte frameLengthFirstByte = readBuffer.get();
            // The first size byte tells how many bytes the variable-length size field takes; if
            // they have not all arrived the frame waits for more data.
            int dataLength = Utf8Utils.getNumberOfBytes(frameLengthFirstByte);
            if (readBuffer.remaining() < dataLength) {
                break;
            }

            // back up to first byte of data size and decode that size
            readBuffer.position(readBuffer.position() - 1);
            // Reads the whole size field starting from its first byte, which is why the position
            // was moved back one byte just above.
            final int frameLength = Utf8Utils.getUtf8Integer(readBuffer, dataLength);
            // The size counts every byte after the size field, so the whole frame must be present
            // before any of it is parsed; otherwise the loop stops and the mark rewinds to the
            // code byte.
            if (readBuffer.remaining() < frameLength) {
                break;
            }

            // The frame end is needed twice: delta frames take everything up to it as their body,
            // and any bytes before it left after the body are extensions.
            int endOfFramePosition = readBuffer.position() + frameLength;

            // now read either the header mask or protocol version.
            // only protocol version 1 is supported
            // SEND, MESSAGE, MESSAGE SNAPSHOTs and delta types use 16 bit masks
            // others use 8 bit masks
            final BumpFrame frame = new BumpFrame(framecode);
            final int headerMask;
            final int headermaskeSize;
            // Stores only the flag bit (0x80 or 0) for now; if it is set, the real exclude mask is
            // read after the header mask below.
            frame.setExcludeHeaderMask(b & 0x80);

            // Picks what precedes the header mask and how wide the mask is: 16-bit masks (size 15,
            // bits 15..0) for message, snapshot, delta and send frames, 8-bit (size 7) for the
            // rest. Message frames carry subscription and destination first, snapshots add a
            // snapshot id before those, deltas carry only a snapshot id.
            switch (framecode) {
            case MESSAGE_BINARY:
            case MESSAGE_TEXT:
            case MESSAGE_MAP:
                frame.setHeader("subscription", decodeUtf8Length(readBuffer));
                frame.setHeader("destination", getHeaderValue(framecode, "destination", readBuffer));
                headerMask = readBuffer.getUnsignedShort();
                headermaskeSize = 15;
                break;
            case MESSAGE_BINARY_DELTA:
            case MESSAGE_TEXT_DELTA:
            case MESSAGE_MAP_DELTA:
                frame.setSnapshotId(decodeUtf8Length(readBuffer));
                headerMask = readBuffer.getUnsignedShort();
                headermaskeSize = 15;
                break;
            case MESSAGE_BINARY_SNAPSHOT:
            case MESSAGE_TEXT_SNAPSHOT:
            case MESSAGE_MAP_SNAPSHOT:
                frame.setSnapshotId(decodeUtf8Length(readBuffer));
                frame.setHeader("subscription", decodeUtf8Length(readBuffer));
                frame.setHeader("destination", getHeaderValue(framecode, "destination", readBuffer));
                headerMask = readBuffer.getUnsignedShort();
                headermaskeSize = 15;
                break;
            case SEND_BINARY:
            case SEND_TEXT:
            case SEND_MAP:
                headerMask = readBuffer.getUnsignedShort();
                headermaskeSize = 15;
                break;
            // CONNECT and CONNECTED carry a version byte that must equal 1, then deliberately fall
            // through to read an 8-bit mask like the other short-mask frames.
            case CONNECT:
            case CONNECTED:
                byte version = readBuffer.get();
                if (version != 1) {
                    throw new JmsException("Protocol error: this version is not supported");
                }
            default:
                // get() returns a signed byte, but only bits 0..7 are tested against this mask,
                // and those survive sign extension.
                headerMask = readBuffer.get();
                headermaskeSize = 7;
                break;
            }

            // Replaces the 0x80 flag with the actual 16-bit exclude mask, which processDeltaFrame
            // later uses to drop headers from the snapshot.
            if (frame.getExcludeHeaderMask() != 0) {
                frame.setExcludeHeaderMask(readBuffer.getUnsignedShort());
            }

            if (headerMask != 0) {
                frame.setHeaderMask(headerMask);
                final Map<String, Object> headers = frame.getHeaders();
                // Header names are listed per frame code in mask order: name i belongs to bit
                // (mask size - i).
                final String[] allHeaderNames = BumpFrame.FrameHeaderNames[framecode.ordinal()];

                for (int i = 0; i < allHeaderNames.length; i++) {

                    // For example, with a 16-bit mask of 0x8000 only i = 0 matches (bit 15), so
                    // only the first listed header is read; values are read in list order,
                    // matching how encode writes them.
                    if ((headerMask & (1 << (headermaskeSize - i))) > 0) {
                        final String name = allHeaderNames[i];
                        // Priority is packed into one byte: bits 0-3 priority, bit 4 persistent,
                        // bit 5 redelivered. For example 0x35 gives priority 5, persistent true
                        // and redelivered true; if the low six bits are all zero, none of the
                        // three headers is stored.
                        if ("priority".equals(name)) {
                            b = readBuffer.get();
                            if (((b) & 0x3F) > 0) {
                                headers.put("priority", (byte) ((b) & 0x0F));
                                headers.put("persistent", ((b) & 0x10) > 0);
                                headers.put("redelivered", ((b) & 0x20) > 0);
                            }
                        } else if ("items-dictionary".equals(name)) {
                            // Dictionaries are read without values: they map an index to a name
                            // and type, which the indexed sections later use to decode values.
                            final IndexedPropertiesContent val = new IndexedPropertiesContent();
                            decodePropertyContent(readBuffer, val, false);
                            frame.setItemsDictionary(val);
                        } else if ("properties-dictionary".equals(name)) {
                            final IndexedPropertiesContent val = new IndexedPropertiesContent();
                            decodePropertyContent(readBuffer, val, false);
                            frame.setPropertiesDictionary(val);
                        } else {
                            headers.put(name, getHeaderValue(framecode, name, readBuffer));
                        }
                    }
                }
            }

            // Delta frames are not parsed further here; the rest of the frame up to its end
            // becomes the body and is delivered at once, so delta extensions are never split out.
            // processDeltaFrame reads this body later.
            if ((framecode == BumpFrame.Framecode.MESSAGE_BINARY_DELTA)
                    || (framecode == BumpFrame.Framecode.MESSAGE_MAP_DELTA)
                    || (framecode == BumpFrame.Framecode.MESSAGE_TEXT_DELTA)) {
                frame.setBody(WrappedByteBuffer.wrap(readBuffer.getBytes(endOfFramePosition - readBuffer.position())));
                listener.onFrame(frame);
                continue;
            } else {
                // The low four bits of a 16-bit mask flag the trailing sections, in this order: 8
                // indexed properties, 4 named properties, 2 indexed items, 1 named items or body.
                // Each section is read straight after the previous one, so this order must match
                // encode and processDeltaFrame.
                if (headermaskeSize == 15 && ((headerMask & 8) > 0)) {
                    // Uses the properties dictionary read earlier in this same frame to learn each
                    // index's type.
                    frame.setIndexedProperties(decodeIndexPropertiesContent(readBuffer, frame.getPropertiesDictionary()));
                }
                if (headermaskeSize == 15 && ((headerMask & 4) > 0)) {
                    final JmsPropertiesContent content = new JmsPropertiesContent();
                    decodePropertyContent(readBuffer, content, true);
                    frame.setNamedProperties(content);
                }
                if (headermaskeSize == 15 && ((headerMask & 2) > 0)) {
                    frame.setIndexedItems(decodeIndexPropertiesContent(readBuffer, frame.getItemsDictionary()));
                }

                if (headermaskeSize == 15 && ((headerMask & 1) > 0)) {
                    // Map frames carry named items under bit 1; text and binary frames carry a
                    // length-prefixed body instead.
                    if (framecode.toString().contains("MAP")) {
                        final JmsPropertiesContent properties = new JmsPropertiesContent();
                        decodePropertyContent(readBuffer, properties, true);
                        frame.setNamedItems(properties);
                    } else {
                        final int len = decodeUtf8Length(readBuffer);
                        frame.setBody(WrappedByteBuffer.wrap(readBytes(readBuffer, len)));
                    }
                }
                
                // ERROR frames use an 8-bit mask, so the 16-bit branches above are skipped; their
                // bit 1 marks a length-prefixed body, and a zero length leaves the body unset.
                if (framecode == BumpFrame.Framecode.ERROR && ((headerMask & 1) > 0)) {
                    final int len = decodeUtf8Length(readBuffer);
                    if (len > 0) {
                        frame.setBody(WrappedByteBuffer.wrap(readBytes(readBuffer, len)));
                    }
                }
            }

            // read extensions
            if (endOfFramePosition - readBuffer.position() > 0) {
                // Extension block: a count, then per extension a kind byte, a parameter length and
                // that many UTF-8 bytes of parameter text; a zero length means the extension has
                // no parameters.
                final int len = decodeUtf8Length(readBuffer);
                final Set<JmsExtension> extensions = frame.getExtensions();
                for (int i = 0; i < len; i++) {
                    final int kind = readBuffer.get();
                    // get() is signed, so bytes 0x80 and above come back negative and fail this
                    // check along with kinds beyond the table.
                    if (kind < 0 || kind >= JmsExtension.Extensions.length) {
                        throw new JmsException("Protocol error: unknown extension " + kind);
                    }
                    final JmsExtension extension = JmsExtension.Extensions[kind];
                    final int parameterLen = decodeUtf8Length(readBuffer);
                    if (parameterLen > 0) {
                        final Map<String, String> parameters = new HashMap<>();
                        final String parameterStr = new String(readBytes(readBuffer, parameterLen), UTF8);
                        JmsExtension.parseParameters(parameterStr, parameters);
                        extension.setParameters(parameters);
                    }
                    extensions.add(extension);
                }
            }

            // Non-delta frames are delivered only after their extensions are parsed.
            listener.onFrame(frame);
        }

        // Rewinds to the last mark: the start of the incomplete frame, or the limit if every frame
        // was complete.
        readBuffer.reset();
        int remaining = readBuffer.remaining();
        // Nothing left over, so the buffer is reset to empty and ready for appending.
        if (remaining == 0) {
            readBuffer.position(0);
            readBuffer.limit(readBuffer.capacity());
        } else {
            // Moves the partial frame to the front so the next chunk is appended directly after it
            // and decoding restarts at position 0.
            byte[] remainingBytes = readBuffer.getBytes(remaining);
            readBuffer.position(0);
            readBuffer.limit(readBuffer.capacity());
            readBuffer.putBytes(remainingBytes);
        }
    }

    /**
     * Rejects negative lengths and lengths beyond the available bytes with a protocol error before
     * reading anything.
     */
    private static byte[] readBytes(WrappedByteBuffer buffer, int length) throws JmsException {
        if (length < 0 || length > buffer.remaining()) {
            throw new JmsException("Protocol error: invalid length " + length);
        }
        return buffer.getBytes(length);
    }

    /**
     * Maps a 4-bit type code from a packed type table to its JmsDataType, rejecting codes outside
     * the TYPES table.
     */
    private static JmsDataType<?> getDataType(int code) throws JmsException {
        if (code < 0 || code >= JmsDataType.TYPES.length) {
            throw new JmsException("Protocol error: unknown data type " + code);
        }
        return JmsDataType.TYPES[code];
    }

    /**
     * Joins entries as name or name=value with QUOTE after each; encode only calls this with a
     * non-empty map, so there is always one trailing separator to strip.
     */
    private static String encodeParameters(Map<String, String> parameters) {
        final StringBuilder sb = new StringBuilder();
        for (final String name : parameters.keySet()) {
            sb.append(name);
            final String value = parameters.get(name);
            if (value != null) {
                sb.append("=");
                sb.append(value);
            }
            sb.append(QUOTE);
        }

        // Each entry adds one separator, so the single trailing separator is cut from the end.
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * Reads one header value whose wire format comes from BumpFrame.headerValueTypeMap; encode
     * writes each type in the same layout.
     */
    private static Object getHeaderValue(BumpFrame.Framecode framecode, String name, WrappedByteBuffer buffer)
            throws JmsException {
        // Starts as an empty string so a zero-length STRING header yields "" instead of null.
        Object val = "";
        int len;
        switch (BumpFrame.headerValueTypeMap.get(name)) {
        case BYTE:
            val = buffer.get();
            break;
        case INT:
            val = buffer.getInt();
            break;
        case LONG:
            val = (long) buffer.getLong();
            break;
        case BYTEARRAY:
            len = decodeUtf8Length(buffer);
            // A zero-length byte array is returned as an empty array, never as null.
            if (len > 0) {
                val = readBytes(buffer, len);
            } else {
                val = new byte[0];
            }
            break;
        case STRING:
            len = decodeUtf8Length(buffer);
            if (len > 0) {
                val = new String(readBytes(buffer, len), UTF8);
            }
            break;
        case UTF8_INT:
            val = decodeUtf8Length(buffer);
            break;
        case BOOLEAN:
            // Any byte other than '0' means true; encode writes '1' or '0'.
            val = buffer.get() != 48; // 48 is '0'
            break;
        default:
            throw new JmsException("Error retrieve header value for " + name + " wrong type "
                    + BumpFrame.headerValueTypeMap.get(name));
        }
        return val;
    }

    /**
     * Applies a decoded delta to a snapshot in place: first removes excluded headers, then copies
     * the delta's headers, merges both dictionaries index by index, and finally reads the delta
     * body's sections in the order bit 8, 4, 2, 1. The dictionaries must be merged before the
     * indexed sections, because those sections take each value's type from the snapshot's
     * dictionary.
     */
    public static void processDeltaFrame(BumpFrame snapshot, BumpFrame delta) throws JmsException {
        final WrappedByteBuffer buffer = delta.getBody();
        final int excludeHeader = delta.getExcludeHeaderMask();
        final String[] allHeaderNames = BumpFrame.FrameHeaderNames[delta.getFramecode().ordinal()];

        // Delta exclude masks are always 16-bit, so header i maps to bit (15 - i); for example
        // 0x4000 removes the second listed header.
        if (excludeHeader != 0) { // remove header first
            for (int i = 0; i < allHeaderNames.length; i++) {
                if ((excludeHeader & (1 << (15 - i))) != 0) {
                    snapshot.getHeaders().remove(allHeaderNames[i]);
                }
            }
        }

        // Delta headers overwrite snapshot headers of the same name; headers the delta lacks are
        // kept.
        if (!delta.getHeaders().isEmpty()) {
            final Map<String, Object> headers = snapshot.getHeaders();
            for (final String name : delta.getHeaders().keySet()) {
                if ("priority".equals(name)) {
                    // The priority byte was already unpacked into the delta's headers when the
                    // frame was decoded.
                    headers.put("priority", delta.getHeader("priority"));
                } else {
                    headers.put(name, delta.getHeader(name));
                }
            }
        }

        // An empty delta dictionary changes nothing; otherwise each delta index replaces the
        // snapshot's entry at that index, or the whole delta dictionary is taken if the snapshot
        // has none.
        if ((delta.getPropertiesDictionary() != null) && (!delta.getPropertiesDictionary().getIndexes().isEmpty())) {
            if (snapshot.getPropertiesDictionary() == null) {
                snapshot.setPropertiesDictionary(delta.getPropertiesDictionary());
            } else {
                final Set<Byte> indexes = delta.getPropertiesDictionary().getIndexes();
                for (byte index : indexes) {
                    if (snapshot.getPropertiesDictionary().getProperty(index) != null) {
                        snapshot.getPropertiesDictionary().removeProperty(index);
                    }
                    final JmsPropertiesContent.Property property = delta.getPropertiesDictionary().getProperty(index);
                    snapshot.getPropertiesDictionary().addProperty(index, property);
                }
            }
        }

        // Same index-by-index merge as above, for the items dictionary.
        if ((delta.getItemsDictionary() != null) && (!delta.getItemsDictionary().getIndexes().isEmpty())) {
            if (snapshot.getItemsDictionary() == null) {
                snapshot.setItemsDictionary(delta.getItemsDictionary());
            } else {
                final Set<Byte> indexes = delta.getItemsDictionary().getIndexes();
                for (byte index : indexes) {
                    if (snapshot.getItemsDictionary().getProperty(index) != null) {
                        snapshot.getItemsDictionary().removeProperty(index);
                    }
                    final JmsPropertiesContent.Property property = delta.getItemsDictionary().getProperty(index);
                    snapshot.getItemsDictionary().addProperty(index, property);
                }
            }
        }

        // All four sections read from the same body buffer one after another, so the check order
        // here must match the order in which decode and encode lay them out.
        if ((delta.getHeaderMask() & 8) > 0) { // indexed properties
            if (snapshot.getIndexedProperties() == null) {
                // The map is created first so the delta can add to it even when the snapshot had
                // no indexed properties.
                snapshot.setIndexedProperties(new HashMap<Byte, WrappedByteBuffer>());
            }
            final Map<Byte, WrappedByteBuffer> properties = snapshot.getIndexedProperties();
            final IndexedPropertiesContent diction = snapshot.getPropertiesDictionary();
            processIndexPropertiesDelta(buffer, properties, diction);
        }

        if ((delta.getHeaderMask() & 4) > 0) { // named properties
            final JmsPropertiesContent properties = snapshot.getNamedProperties();
            processPropertiesDelta(buffer, properties);
        }

        if ((delta.getHeaderMask() & 2) > 0) { // indexed items
            if (snapshot.getIndexedItems() == null) {
                snapshot.setIndexedItems(new HashMap<Byte, WrappedByteBuffer>());
            }

            final Map<Byte, WrappedByteBuffer> properties = snapshot.getIndexedItems();
            final IndexedPropertiesContent diction = snapshot.getItemsDictionary();
            processIndexPropertiesDelta(buffer, properties, diction);
        }

        // Map frames merge named items; text and binary frames replace the whole body, and a zero
        // length clears it to null.
        if ((delta.getHeaderMask() & 1) > 0) { // named items, body

            if (delta.getFramecode().toString().contains("MAP")) {
                final JmsPropertiesContent properties = snapshot.getNamedItems();
                processPropertiesDelta(buffer, properties);
            } else {
                int len = decodeUtf8Length(buffer);
                if (len > 0) {
                    snapshot.setBody(new WrappedByteBuffer(readBytes(buffer, len)));
                } else {
                    snapshot.setBody(null);
                }
            }

        }

    }

    /**
     * Merges named properties by name: a delta entry of type UNDEFINED deletes the snapshot entry,
     * any other type replaces or adds it. Values are decoded because includeValue is true.
     */
    private static void processPropertiesDelta(WrappedByteBuffer buffer, JmsPropertiesContent properties)
            throws JmsException {
        final JmsPropertiesContent deltaContent = new JmsPropertiesContent();
        decodePropertyContent(buffer, deltaContent, true);
        for (JmsPropertiesContent.Property prop : deltaContent.getProperties()) {

            if (prop.getType() == JmsDataType.UNDEFINED) { // deleted property
                final JmsPropertiesContent.Property removed = properties.getProperty(prop.getName());
                properties.getProperties().remove(removed);

            } else {
                final JmsPropertiesContent.Property snapProperty = properties.getProperty(prop.getName());
                if (snapProperty != null) {
                    // Removing the old entry first keeps a single entry per name, with the new one
                    // appended at the end.
                    properties.getProperties().remove(snapProperty);
                }
                properties.getProperties().add(prop);
            }
        }
    }

    /**
     * Reads an indexed section: a presence mask, 16-bit when the dictionary holds more than 7
     * entries and 8-bit otherwise, whose lowest bit says an exclude mask of the same width
     * follows. Index i maps to bit (bitPosition - i), so at most 7 or 15 indexes fit.
     */
    private static Map<Byte, WrappedByteBuffer> decodeIndexPropertiesContent(WrappedByteBuffer buffer,
            IndexedPropertiesContent diction) throws JmsException {
        final Map<Byte, WrappedByteBuffer> contents = new HashMap<>();
        int excludeMask = 0;
        final int bitPosition;
        final int mask;
        if (diction.getIndexes().size() > 7) {
            bitPosition = 15;
            mask = buffer.getUnsignedShort();
            if ((mask & 1) > 0) {
                excludeMask = buffer.getUnsignedShort();
            }
        } else {
            bitPosition = 7;
            mask = buffer.get();
            if ((mask & 1) != 0) {
                excludeMask = buffer.get();
            }
        }

        // The loop stops before bit 0 because that bit is the exclude flag, not an index. For
        // example, with 3 dictionary entries and mask 0xA1 with exclude 0x20: index 0 (bit 7) is
        // read from the buffer, index 2 (bit 5) is stored as null, and index 1 is absent.
        for (byte i = 0; i < bitPosition; i++) {
            if (((mask & (1 << (bitPosition - i))) != 0) && ((excludeMask & (1 << (bitPosition - i))) != 0)) {
                // null
                contents.put(i, null);
                continue;
            } else if (((mask & (1 << (bitPosition - i))) != 0) && ((excludeMask & (1 << (bitPosition - i))) == 0)) {
                final JmsPropertiesContent.Property property = diction.getProperty(i);
                if (property == null) {
                    // A set bit with no dictionary entry cannot be decoded, since the type and
                    // length are unknown, so the frame is rejected.
                    throw new JmsException("indexed item not found for index [" + i + "]");
                }
                final JmsDataType<?> type = property.getType();

                byte[] valueByteArray = null;
                if (type != JmsDataType.NULL) {
                    // Fixed-length types carry no length prefix; variable-length types (fixed
                    // length -1) are preceded by a variable-length size.
                    final int valueLength = (type.getFixedLength() == -1) ? decodeUtf8Length(buffer) : type
                            .getFixedLength();
                    if (valueLength > 0) {
                        valueByteArray = readBytes(buffer, valueLength);
                        contents.put(i, new WrappedByteBuffer(valueByteArray));
                    } else {
                        // A zero-length value is stored as an empty buffer, so it stays distinct
                        // from a null value.
                        contents.put(i, WrappedByteBuffer.allocate(0));
                    }
                } else {
                    contents.put(i, null);
                }
            }
        }

        return contents;
    }

    /**
     * Same mask layout as decodeIndexPropertiesContent, but it edits an existing map: mask with
     * exclude stores null, exclude alone removes the index, mask alone stores a new value, and
     * neither leaves the entry unchanged.
     */
    private static void processIndexPropertiesDelta(WrappedByteBuffer buffer, Map<Byte, WrappedByteBuffer> properties,
            IndexedPropertiesContent diction) throws JmsException {
        int excludeMask = 0;
        final int bitPosition;
        final int mask;
        if (diction.getIndexes().size() > 7) {
            bitPosition = 15;
            mask = buffer.getUnsignedShort();
            if ((mask & 1) > 0) {
                excludeMask = buffer.getUnsignedShort();
            }
        } else {
            bitPosition = 7;
            mask = buffer.get();
            if ((mask & 1) != 0) {
                excludeMask = buffer.get();
            }
        }

        for (byte i = 0; i < bitPosition; i++) {

            if (((mask & (1 << (bitPosition - i))) != 0) && ((excludeMask & (1 << (bitPosition - i))) != 0)) {
                // null
                properties.put(i, null);
                continue;
            } else if (((mask & (1 << (bitPosition - i))) == 0) && ((excludeMask & (1 << (bitPosition - i))) != 0)) {
                // exclude one from
                properties.remove(i);
                continue;
            } else if (((mask & (1 << (bitPosition - i))) != 0) && ((excludeMask & (1 << (bitPosition - i))) == 0)) {
                final JmsPropertiesContent.Property property = diction.getProperty(i);
                // The type comes from the snapshot's merged dictionary, so the dictionary merge in
                // processDeltaFrame has to run first.
                final JmsDataType<?> type = property.getType();

                byte[] valueByteArray = null;

                if (type != JmsDataType.NULL) {
                    final int valueLength = (type.getFixedLength() == -1) ? decodeUtf8Length(buffer) : type
                            .getFixedLength();
                    if (valueLength > 0) {
                        valueByteArray = readBytes(buffer, valueLength);
                        properties.put(i, new WrappedByteBuffer(valueByteArray));
                    } else {
                        properties.put(i, WrappedByteBuffer.allocate(0));
                    }
                } else {
                    properties.put(i, null);
                }
            }
        }

    }

    /**
     * Writes the frame body after a reserved gap at the front, then writes the code byte, size,
     * version and mask right-aligned against the end of that gap. The returned buffer's position
     * and limit span exactly the frame.
     */
    @Override
    public WrappedByteBuffer encode(BumpFrame frame) throws Exception {
        LOG.fine("Enter encode() " + frame.toString());
        BumpFrame.Framecode frameCode = frame.getFramecode();
        // Only these two frame codes carry the protocol version byte, always written as 1.
        boolean isConnectOrConnectedFrame = (frameCode == BumpFrame.Framecode.CONNECT)
                || (frameCode == BumpFrame.Framecode.CONNECTED);

        // Header mask bits are filled from the top down: bit 7 for 8-bit masks, or bit 15 for SEND
        // frames, which get a 2-byte mask.
        int headerMaskByteCapacity = 1;
        int headerMaskBitPos = 7;

        switch (frameCode) {
        case SEND_BINARY:
        case SEND_TEXT:
        case SEND_MAP:
            headerMaskByteCapacity++;
            headerMaskBitPos = 15;
            break;
        default:
            break;
        }

        // Reserves the largest possible prefix: 6 bytes is taken as enough for any variable-length
        // size, and the unused part is skipped when the real size is known.
        final int estimatedCapacityUptoHeaderMask = 1 + // Command-name
                6 + // room for the variable-length data size for whole frame packet
                (isConnectOrConnectedFrame ? 1 : 0) + // Protocol version
                headerMaskByteCapacity; // length of the header mask: 2 bytes
                                        // for the SEND frames
                                        // (1 byte for the others)

        WrappedByteBuffer buffer = WrappedByteBuffer.allocate(estimatedCapacityUptoHeaderMask);
        // Everything from here on is frame content; the reserved bytes are filled in at the end.
        buffer.skip(estimatedCapacityUptoHeaderMask);

        // header are added one by one, it will start from the left most bit and
        // check the
        // for each header, if it is present, put one bit to the mask field and

        int headerMask = 0;

        final Map<String, Object> headers = frame.getHeaders();

        byte p = 0;
        // The priority header must hold a Byte; its value goes in the low four bits of the packed
        // byte and persistent sets 0x10. Redelivered is not written.
        if (headers.containsKey("priority")) {
            p = (Byte) frame.getHeader("priority");
        }

        if (headers.containsKey("persistent")) {
            final Boolean persistent = (Boolean) frame.getHeader("persistent");
            if (persistent) {
                p |= 0x10;
            }
        }

        // Priority and persistent share one packed byte and one mask bit, the topmost.
        if (headers.containsKey("priority") || headers.containsKey("persistent")) {
            headerMask = headerMask | (1 << headerMaskBitPos);
            buffer.put(p);
        }

        if (frame.hasHeaders()) {

            // Walks the frame's header names in mask order so each written value lines up with the
            // bit decode expects; priority was already written above, so it is skipped here.
            for (String key : BumpFrame.FrameHeaderNames[frameCode.ordinal()]) {
                if (headers.containsKey(key) && !"priority".equals(key)) {
                    final Object headerValue = frame.getHeader(key);
                    if (headerValue != null) {

                        // Marks the header's bit only when it has a non-null value; absent headers
                        // still use up their bit position.
                        headerMask = headerMask | (1 << headerMaskBitPos);
                        switch (BumpFrame.headerValueTypeMap.get(key)) {

                        case BYTE:
                            buffer.put((Byte) headerValue);
                            break;
                        case INT:
                            buffer.putInt((Integer) headerValue);
                            break;
                        case LONG:
                            buffer.putLong((Long) headerValue);
                            break;
                        case BYTEARRAY:
                            final int len = ((byte[]) headerValue).length;
                            encodeUtf8Length(buffer, len);
                            if (len > 0) {
                                buffer.putBytes((byte[]) headerValue);
                            }
                            break;
                        case STRING:
                            final byte[] strValueBytes = ((String) headerValue).getBytes(UTF8);
                            final int strValueBytesLen = strValueBytes.length;
                            encodeUtf8Length(buffer, strValueBytesLen);
                            if (strValueBytesLen > 0) {
                                buffer.putBytes(strValueBytes);
                            }
                            break;
                        case UTF8_INT:
                            encodeUtf8Length(buffer, (Integer) headerValue);
                            break;
                        case BOOLEAN:
                            buffer.put(((Boolean) headerValue) ? (byte) 0x31 : (byte) 0x30); // 49
                                                                                             // =
                                                                                             // '1',
                                                                                             // 48
                                                                                             // =
                                                                                             // '0'
                            break;
                        default:
                            throw new IllegalArgumentException("unsupport header value type");
                        }
                    }
                }

                // Each listed name takes one bit position whether or not it was written, keeping
                // bit i tied to name i for decode.
                headerMaskBitPos--;

            }
        }

        // Named properties go under mask bit 4, matching the section decode reads under that bit.
        if (frame.hasNamedProperties()) {
            headerMask = headerMask | (1 << 2);
            encodePropertyContent(buffer, frame.getNamedProperties(), true);
        }

        // Named items and the body share mask bit 1; decode picks which one by whether the frame
        // code is a map type.
        if (frame.hasNamedItems()) {
            headerMask = headerMask | (1);
            encodePropertyContent(buffer, frame.getNamedItems(), true);
        }

        if (frame.getBody() != null) {
            headerMask = headerMask | (1);
            final WrappedByteBuffer body = frame.getBody();
            // The length prefix counts only the remaining bytes; the body's position is restored
            // afterward so the frame can be encoded again.
            encodeUtf8Length(buffer, body.remaining());
            final int position = body.position();
            buffer.putBuffer(body);
            body.position(position);
        }

        // Extensions are written as a count, then a kind ordinal byte and length-prefixed
        // parameter text, which is the layout decode reads.
        if ((frame.getExtensions() != null) && (!frame.getExtensions().isEmpty())) {
            encodeUtf8Length(buffer, frame.getExtensions().size());
            for (final JmsExtension extension : frame.getExtensions()) {
                buffer.put((byte) extension.getKind().ordinal());
                if ((extension.getParameters() == null) || (extension.getParameters().isEmpty())) {
                    // A zero byte is the length for no parameters, so decode adds the extension
                    // without any.
                    buffer.put((byte) 0);
                } else {
                    byte[] parameterBytes = encodeParameters(extension.getParameters()).getBytes(UTF8);
                    encodeUtf8Length(buffer, parameterBytes.length);
                    buffer.putBytes(parameterBytes);
                }
            }
        }

        // calculate the package size to set a value for the variable-length
        // field
        int framePayloadSize = (isConnectOrConnectedFrame ? 1 : 0) + headerMaskByteCapacity
                + (buffer.position() - estimatedCapacityUptoHeaderMask);

        // framePayloadSize counts the version byte, the mask bytes and everything written after
        // the gap, but not the code byte or the size field itself.
        byte[] framePayloadSizeBytes = Utf8Utils.encode(framePayloadSize);

        // Example: for a SEND frame the estimate is 1 + 6 + 0 + 2 = 9; with 20 content bytes the
        // size is 2 + 20 = 22, and if that encodes in 1 byte the real prefix is 1 + 1 + 0 + 2 = 4,
        // so mark is 9 - 4 = 5 and the prefix takes positions 5 to 8.
        int actualCapacityUptoHeaderMask = 1 + // Command-name
                framePayloadSizeBytes.length + // A variable-length data
                                               // size for whole frame
                                               // packet
                (isConnectOrConnectedFrame ? 1 : 0) + // Protocol version
                headerMaskByteCapacity; // length of the header mask: 2 bytes
                                        // for the SEND frames
                                        // (1 byte for the others)

        final int mark = estimatedCapacityUptoHeaderMask - actualCapacityUptoHeaderMask;
        // Writing from mark makes the prefix end exactly where the content begins, so the content
        // never needs to be moved.
        buffer.position(mark);

        // Write frame fields to buffer

        // Command-name command
        buffer.put((byte) frameCode.ordinal());

        // Write frame payload size
        buffer.putBytes(framePayloadSizeBytes);

        // Write protocol version
        if (isConnectOrConnectedFrame) {
            // Protocol version 1, the only version decode accepts.
            buffer.put((byte) 1);
        }

        // Write header (mask) of frame field
        if (headerMaskByteCapacity == 2) {
            // The mask is written last because its bits were only known after all headers and
            // sections were written.
            buffer.putShort((short) headerMask);
        } else {
            buffer.put((byte) headerMask);
        }

        // Skips the unused front of the reserved gap so the caller sees the frame starting at its
        // code byte.
        buffer.position(mark);
        // In the example: 5 + 1 + 1 + 22 = 29, which is the 9 reserved bytes plus the 20 content
        // bytes.
        buffer.limit(mark + 1 + framePayloadSizeBytes.length + framePayloadSize);

        LOG.fine("Return encode(): " + buffer.getHexDump());

        return buffer;
    }

    /**
     * Sets the receiver for decoded frames; it is not synchronised against a running decode.
     */
    @Override
    public void setListener(BumpCodecListener listener) {
        this.listener = listener;
    }

    /**
     * Writes a property section: the count, a table of 4-bit type codes packed two per byte with
     * the first in the high nibble, then each name with a length prefix, and, if includeValue is
     * set, each non-NULL value. For example 3 properties need (3+1)/2 = 2 type bytes, and the last
     * byte's low nibble stays 0.
     */
    static void encodePropertyContent(WrappedByteBuffer buffer, JmsPropertiesContent stompPropertiesContent,
            boolean includeValue) {
        final List<JmsPropertiesContent.Property> props = stompPropertiesContent.getProperties();
        encodeUtf8Length(buffer, props.size());
        // An empty list is only the count 0, with no type table; decode returns at once on a count
        // of 0.
        if (props.size() == 0) {
            return;
        }

        // The type table comes before the names but is only known after the loop, so its bytes are
        // reserved here and written back with putBytesAt.
        final int pTypePosition = buffer.position();

        final int pTypeSize = (props.size() + 1) / 2;
        buffer.skip(pTypeSize);
        final byte[] pTypes = new byte[pTypeSize];
        int pTypeIndex = 0;
        for (final JmsPropertiesContent.Property prop : props) {

            final WrappedByteBuffer name = prop.getName();
            encodeUtf8Length(buffer, name.remaining());
            int position = name.position();
            buffer.putBuffer(name);
            // The name's position is restored so the property can be encoded again.
            name.position(position);
            final byte t = prop.getType().asByte();
            if (pTypeIndex % 2 == 0) {
                pTypes[pTypeIndex / 2] = (byte) (t << 4);
            } else {
                pTypes[pTypeIndex / 2] |= t;
            }
            pTypeIndex++;

            if (includeValue) {

                if (prop.getType() != JmsDataType.NULL) {
                    WrappedByteBuffer value = prop.getValue();
                    // Only variable-length types (fixed length -1) get a length prefix;
                    // fixed-length values are written raw.
                    if (prop.getType().getFixedLength() == -1) {
                        encodeUtf8Length(buffer, value.remaining());
                    }

                    position = value.position();
                    buffer.putBuffer(value);
                    value.position(position);
                }
            }
        }

        buffer.putBytesAt(pTypePosition, pTypes);
    }

    /**
     * Reads the layout encodePropertyContent writes; for IndexedPropertiesContent each entry also
     * starts with its index as a variable-length integer, ahead of the name.
     */
    static void decodePropertyContent(WrappedByteBuffer buffer, JmsPropertiesContent stompPropertiesContent,
            boolean includeValue) throws JmsException {
        final int size = decodeUtf8Length(buffer);
        if (size == 0) {
            return;
        }
        // The type table needs (size+1)/2 bytes, and (size-1)/2 >= remaining is the same as that
        // being more than remaining; for example a count of 5 needs 3 bytes and fails when 2 or
        // fewer remain.
        if (size < 0 || (size - 1) / 2 >= buffer.remaining()) {
            throw new JmsException("Protocol error: invalid property count " + size);
        }

        final JmsDataType<?>[] types = new JmsDataType[size];
        for (int i = 0; i < (size + 1) / 2; i++) {
            final byte b = buffer.get();
            types[i * 2] = getDataType((byte) ((b & 0xF0) >> 4));
            // For an odd count the last table byte's low nibble is padding and is not decoded.
            if (i * 2 < size - 1) {
                types[i * 2 + 1] = getDataType((byte) (b & 0x0F));
            }
        }

        int len, index = 0;
        for (int i = 0; i < size; i++) {
            if (stompPropertiesContent instanceof IndexedPropertiesContent) {
                index = decodeUtf8Length(buffer);
            }
            len = decodeUtf8Length(buffer);
            final WrappedByteBuffer name = WrappedByteBuffer.wrap(readBytes(buffer, len));
            WrappedByteBuffer value = null;

            // NULL-typed entries and value-less reads (dictionaries) get a null value; other
            // entries read a fixed or length-prefixed value, with bounds checked by readBytes.
            if (includeValue && (types[i] != JmsDataType.NULL)) {
                len = types[i].getFixedLength();
                if (len == -1) {
                    len = decodeUtf8Length(buffer);
                }
                value = WrappedByteBuffer.wrap(readBytes(buffer, len));
            }
            if (stompPropertiesContent instanceof IndexedPropertiesContent) {
                ((IndexedPropertiesContent) stompPropertiesContent).addProperty((byte) index, name, types[i], value);
            } else {
                stompPropertiesContent.addProperty(name, types[i], value);
            }
        }
    }

    /**
     * Reads a variable-length integer as used for all lengths, counts and indexes in this codec.
     */
    static int decodeUtf8Length(WrappedByteBuffer buffer) throws JmsException {
        return Utf8Utils.getUtf8Integer(buffer);
    }

    /**
     * Number of bytes Utf8Utils takes to encode the given length.
     */
    static int getUtf8LengthCodeSize(int length) {
        return Utf8Utils.calculateCapacity(length);
    }

    /**
     * Writes a length in the same variable-length format decodeUtf8Length reads.
     */
    static void encodeUtf8Length(WrappedByteBuffer buffer, int length) {
        Utf8Utils.putUtf8Int(length, buffer);
    }
}
