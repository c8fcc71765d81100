/*
 * Base for gateway protocol messages: it defines the enums that map wire codes, content types,
 * destination kinds and priorities, and it holds the state every message shares, a header map and
 * a set of extensions. Subclasses supply the kind and route the message to a handler, filter,
 * processor or visitor. The header map is created only on the first write. asStomp makes at most
 * one published clone per typed flag and keeps it in an atomic slot. clone gives each copy empty
 * slots. Equality looks at exact class, headers and extensions, while the hash comes from the kind
 * alone.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.util.JmsExtension;
import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.jms.server.util.JmsProcessor;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.transport.bridge.Message;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;

public abstract class JmsMessage extends Message {
	/**
	 * Each constant carries the one-byte code used on the wire; getCode and get convert in both
	 * directions.
	 */
	public enum Kind {
		RESERVED(0x00),
		ABORT(0x01),
		ACK(0x02),
		BEGIN(0x03),
		MESSAGE(0x04),
		MESSAGE_DELTA(0x05),
		MESSAGE_SNAPSHOT(0x06),
		COMMIT(0x07),
		MESSAGE_BINARY(0x08),
		MESSAGE_BINARY_DELTA(0x09),
		MESSAGE_BINARY_SNAPSHOT(0x0A),
		CONNECT(0x0B),
		CONNECTED(0x0C),
		CREATE(0x0D),
		DELETE(0x0E),
		DISCONNECT(0x0F),
		MESSAGE_MAP(0x10),
		MESSAGE_MAP_DELTA(0x11),
		MESSAGE_MAP_SNAPSHOT(0x12),
		DISCONNECTED(0x13),
		MESSAGE_OBJECT(0x14),
		MESSAGE_OBJECT_DELTA(0x15),
		MESSAGE_OBJECT_SNAPSHOT(0x16),
		ERROR(0x17),
		MESSAGE_STREAM(0x18),
		MESSAGE_STREAM_DELTA(0x19),
		MESSAGE_STREAM_SNAPSHOT(0x1A),
		MESSAGE_OPAQUE(0x1B),
		SEND(0x1C),
		SEND_TRANSACTIONAL(0x1D),
		SEND_BINARY(0x1E),
		SEND_BINARY_TRANSACTIONAL(0x1F),
		MESSAGE_TEXT(0x20),
		MESSAGE_TEXT_DELTA(0x21),
		MESSAGE_TEXT_SNAPSHOT(0x22),
		RECEIPT(0x23),
		SEND_MAP(0x24),
		SEND_MAP_TRANSACTIONAL(0x25),
		SEND_OBJECT(0x26),
		SEND_OBJECT_TRANSACTIONAL(0x27),
		SEND_STREAM(0x28),
		SEND_STREAM_TRANSACTIONAL(0x29),
		SEND_TEXT(0x2A),
		SEND_TEXT_TRANSACTIONAL(0x2B),
		SUBSCRIBE(0x2C),
		SUBSCRIBE_DURABLE(0x2D),
		UNSUBSCRIBE(0x2E),
		UNSUBSCRIBE_DURABLE(0x2F),
		ACQUIRE(0x30),
		RELEASE(0x31);

		private int code;

		private Kind(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}

		/**
		 * Maps a wire code back to its constant, for example get(0x1B) returns MESSAGE_OPAQUE.
		 * Code 0x00 (RESERVED) has no case, so get(0) throws just as any code above 0x31 or below
		 * zero does.
		 */
		public static Kind get(int code) {
			switch (code) {
			case 0x01: return ABORT;
			case 0x02: return ACK;
			case 0x03: return BEGIN;
			case 0x04: return MESSAGE;
			case 0x05: return MESSAGE_DELTA;
			case 0x06: return MESSAGE_SNAPSHOT;
			case 0x07: return COMMIT;
			case 0x08: return MESSAGE_BINARY;
			case 0x09: return MESSAGE_BINARY_DELTA;
			case 0x0A: return MESSAGE_BINARY_SNAPSHOT;
			case 0x0B: return CONNECT;
			case 0x0C: return CONNECTED;
			case 0x0D: return CREATE;
			case 0x0E: return DELETE;
			case 0x0F: return DISCONNECT;
			case 0x10: return MESSAGE_MAP;
			case 0x11: return MESSAGE_MAP_DELTA;
			case 0x12: return MESSAGE_MAP_SNAPSHOT;
			case 0x13: return DISCONNECTED;
			case 0x14: return MESSAGE_OBJECT;
			case 0x15: return MESSAGE_OBJECT_DELTA;
			case 0x16: return MESSAGE_OBJECT_SNAPSHOT;
			case 0x17: return ERROR;
			case 0x18: return MESSAGE_STREAM;
			case 0x19: return MESSAGE_STREAM_DELTA;
			case 0x1A: return MESSAGE_STREAM_SNAPSHOT;
			case 0x1B: return MESSAGE_OPAQUE;
			case 0x1C: return SEND;
			case 0x1D: return SEND_TRANSACTIONAL;
			case 0x1E: return SEND_BINARY;
			case 0x1F: return SEND_BINARY_TRANSACTIONAL;
			case 0x20: return MESSAGE_TEXT;
			case 0x21: return MESSAGE_TEXT_DELTA;
			case 0x22: return MESSAGE_TEXT_SNAPSHOT;
			case 0x23: return RECEIPT;
			case 0x24: return SEND_MAP;
			case 0x25: return SEND_MAP_TRANSACTIONAL;
			case 0x26: return SEND_OBJECT;
			case 0x27: return SEND_OBJECT_TRANSACTIONAL;
			case 0x28: return SEND_STREAM;
			case 0x29: return SEND_STREAM_TRANSACTIONAL;
			case 0x2A: return SEND_TEXT;
			case 0x2B: return SEND_TEXT_TRANSACTIONAL;
			case 0x2C: return SUBSCRIBE;
			case 0x2D: return SUBSCRIBE_DURABLE;
			case 0x2E: return UNSUBSCRIBE;
			case 0x2F: return UNSUBSCRIBE_DURABLE;
			case 0x30: return ACQUIRE;
			case 0x31: return RELEASE;
			}
			throw new IllegalStateException("Protocol violation - Invalid code: " + code);
		}
	}

	public enum ContentLengthStyle {
		EXPLICIT,
		IMPLICIT
	}

	public enum ContentTypeKind {
		TEXT,
		BINARY,
		MAP;

		final static String MAP_CONTENT_TYPE = "application/x-map";

		/**
		 * A null content type gives null. Any value starting with "text/" gives TEXT, and only the
		 * exact string "application/x-map" gives MAP. Anything else throws, so this method never
		 * returns BINARY.
		 */
		public static ContentTypeKind parse(String contentType) {
			ContentTypeKind result = null;

			if (contentType != null) {
				if (contentType.startsWith("text/")) {
					result = TEXT;
				} else if (contentType.equals(MAP_CONTENT_TYPE)) {
					result = MAP;
				} else {
					throw new IllegalArgumentException(String.format("Unrecognized content-type: %s", contentType));
				}
			}

			return result;
		}
	}

	/**
	 * Each constant answers three independent questions. Topics are multiple, every TEMPORARY and
	 * REMOTE_TEMPORARY kind is temporary, and only the two REMOTE kinds are remote.
	 */
	public enum DestinationKind {
		TOPIC {
			@Override
			public boolean isMultiple() {
				return true;
			}

			@Override
			public boolean isTemporary() {
				return false;
			}

			@Override
			public boolean isRemote() {
				return false;
			}
		},
		QUEUE {
			@Override
			public boolean isMultiple() {
				return false;
			}

			@Override
			public boolean isTemporary() {
				return false;
			}

			@Override
			public boolean isRemote() {
				return false;
			}
		},
		TEMPORARY_TOPIC {
			@Override
			public boolean isMultiple() {
				return true;
			}

			@Override
			public boolean isTemporary() {
				return true;
			}

			@Override
			public boolean isRemote() {
				return false;
			}
		},
		TEMPORARY_QUEUE {
			@Override
			public boolean isMultiple() {
				return false;
			}

			@Override
			public boolean isTemporary() {
				return true;
			}

			@Override
			public boolean isRemote() {
				return false;
			}
		},
		REMOTE_TEMPORARY_TOPIC {
			@Override
			public boolean isMultiple() {
				return true;
			}

			@Override
			public boolean isTemporary() {
				return true;
			}

			@Override
			public boolean isRemote() {
				return true;
			}
		},
		REMOTE_TEMPORARY_QUEUE {
			@Override
			public boolean isMultiple() {
				return false;
			}

			@Override
			public boolean isTemporary() {
				return true;
			}

			@Override
			public boolean isRemote() {
				return true;
			}
		};
		public abstract boolean isMultiple();
		public abstract boolean isTemporary();
		public abstract boolean isRemote();
	}

	public enum Priority {
		ZERO,
		ONE,
		TWO,
		THREE,
		FOUR,
		FIVE,
		SIX,
		SEVEN,
		EIGHT,
		NINE;

		/**
		 * Cached once because values() builds a new array on every call.
		 */
		private static final Priority[] priorities = Priority.values();

		/**
		 * Checks the range 0..9 and then indexes by ordinal, which relies on ZERO..NINE being
		 * declared in numeric order. For example, 4 gives FOUR (the default), and 10 throws.
		 */
		public static Priority valueOf(int priority)	{
			if ((priority < 0) || (priority > 9)) {
				throw new IllegalArgumentException(String.format("Priority - %d is out of range.", priority));
			}
			return priorities[priority];
		}
	}


	public static final Priority PRIORITY_DEFAULT = Priority.FOUR;
	public static final boolean PERSISTENT_DEFAULT = true;
	public static final boolean REDELIVERED_DEFAULT = false;
	public static final int GROUP_SEQ_DEFAULT = -1;
	public static final ContentTypeKind CONTENT_TYPE_DEFAULT = ContentTypeKind.TEXT;


	protected static final byte BUMP_DEFAULT_VERSION = 0x01;


	/**
	 * Stays null until a header is first set. LinkedHashMap keeps insertion order. ByteBuffer
	 * equality and hash depend on the remaining bytes, so a key whose position changes after
	 * insertion can no longer be found.
	 */
	private Map<ByteBuffer, ByteBuffer> headers;
	private Set<JmsExtension> extensions;
	/**
	 * Cache for the result of asStomp(true); stompUntyped does the same for asStomp(false). Both
	 * are transient and are not carried by clone.
	 */
	private transient AtomicReference<JmsMessage> stompTyped = new AtomicReference<JmsMessage>();
	private transient AtomicReference<JmsMessage> stompUntyped = new AtomicReference<JmsMessage>();


	@Override
	public Object clone() throws CloneNotSupportedException {
		JmsMessage clonedMessage = (JmsMessage) super.clone();
		// Fresh references are needed so the copy does not hand back the original's cached STOMP
		// forms through its own asStomp.
		clonedMessage.stompTyped = new AtomicReference<JmsMessage>();
		clonedMessage.stompUntyped = new AtomicReference<JmsMessage>();
		return clonedMessage;
	}

	public void setHeader(String headerName, String headerValue) {
		setHeader(Utils.asByteBuffer(headerName), Utils.asByteBuffer(headerValue));
	}

	public void setHeader(ByteBuffer headerName, ByteBuffer headerValue) {
		// Passing true creates the map on demand. A repeated name replaces the earlier value but
		// keeps its original position in the order.
		Map<ByteBuffer, ByteBuffer> headers = getHeaders(true);
		headers.put(headerName, headerValue);
	}

	public String getHeader(String headerName) {
		return Utils.asString(getHeader(Utils.asByteBuffer(headerName)));
	}

	public ByteBuffer getHeader(ByteBuffer headerName) {
		// Passing false means a lookup never creates the map; with no headers set, this returns
		// null.
		Map<ByteBuffer, ByteBuffer> headers = getHeaders(false);
		return headers != null ? headers.get(headerName) : null;
	}

	/**
	 * Returns the live map itself, or null if no header has been set yet.
	 */
	public Map<ByteBuffer, ByteBuffer> getHeaders() {
		return headers;
	}

	public void setHeaders(Map<ByteBuffer, ByteBuffer> headers) {
		this.headers = headers;
	}

	public void setExtensions(Set<JmsExtension> extensions) {
		this.extensions = extensions;
	}

	public Set<JmsExtension> getExtensions() {
		return extensions;
	}

	public abstract Kind getKind();
	public abstract <S extends IoSessionEx> void messageReceived(JmsHandler<S> handler, S session) throws Exception;
	public abstract <S extends IoSessionEx> void messageReceived(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session) throws Exception;
	public abstract <S extends IoSessionEx> void filterWrite(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest) throws Exception;
	public abstract <S extends IoSessionEx> void flush(JmsProcessor<S> processor, S session, WriteRequest writeRequest);
	public abstract <P, E extends Throwable> void accept(JmsMessageVisitor<P, E> visitor, P param) throws E;

	@Override
	public int hashCode() {
		// Equal messages always share a class, so for subclasses whose kind is fixed per class
		// this agrees with equals. Messages of one kind that differ only in headers share a hash.
		return getKind().hashCode();
	}

	private Map<ByteBuffer, ByteBuffer> getHeaders(boolean createIfNull) {
		// The map starts with initial capacity 5 and is made only when the caller asks for
		// creation.
		if (headers == null && createIfNull) {
			headers = new LinkedHashMap<ByteBuffer, ByteBuffer>(5);
		}
		return headers;
	}

	@Override
	public boolean equals(Object obj) {
		// Compares exact classes, so an instance of a subclass never equals an instance of its
		// parent, even with identical headers.
		if (obj == null || !getClass().equals(obj.getClass())) {
			return false;
		}

		JmsMessage that = (JmsMessage) obj;
		// Only the headers and extensions held here are compared; any subclass fields take no part
		// unless the subclass overrides equals.
		return (Utils.sameOrEquals(headers, that.headers) && JmsExtension.extensionsSame(this.extensions, that.extensions));
	}

	/**
	 * The first caller clones this message and gives the clone its own cache if this message has
	 * one, then publishes it with compareAndSet. A caller that loses the race returns the winner's
	 * copy, so every caller gets the same instance per flag. If cloning fails, null is returned
	 * and nothing is cached, so the next call tries again.
	 */
	public final JmsMessage asStomp(boolean typed) {
		AtomicReference<JmsMessage> stomp = typed ? this.stompTyped : this.stompUntyped;
		JmsMessage stompMessage = stomp.get();
		if (stompMessage != null) {
			return stompMessage;
		}
		try {
			stompMessage = (JmsMessage) this.clone();
			if (this.hasCache()) {
				stompMessage.initCache();
			}
			if (!stomp.compareAndSet(null, stompMessage)) {
				stompMessage = stomp.get();
			}
		}
		catch (CloneNotSupportedException e) {
			// stompMessage stays null
		}
		return stompMessage;
	}
}
