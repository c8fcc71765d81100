/*
 * Gathers the server indexes and message IDs to exclude when resubscribing, as two space-separated
 * UTF-8 text lists, then encode compresses each list and Base64-encodes it for sending. Encoding
 * happens once, on the first getter call; a list left empty yields null instead of an encoded
 * string.
 */
package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.Base64Util;
import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.jms.client.util.ByteBufferUtils;

import java.nio.charset.Charset;

class SubscriptionState {

	private static final Charset UTF8 = Charset.forName("UTF-8");
	
	private ByteBuffer excludedIDs = new ByteBuffer();
	private String encodedExcludedIDs;
	
	private ByteBuffer excludedIndexes = new ByteBuffer();
	private String encodedExcludedIndexes;

	private boolean encoded = false;
	
	public SubscriptionState() {
	}

	void addIndex(long index) {
		if (excludedIndexes.position() > 0) {
			excludedIndexes.put((byte)' ');
		}
		
		excludedIndexes.putString(Long.toString(index), UTF8);
	}
	
	/**
	 * Writes "start-end", e.g. addIndexRange(0, 7) then addIndex(9) gives "0-7 9".
	 */
	void addIndexRange(long start, long end) {
		if (excludedIndexes.position() > 0) {
			excludedIndexes.put((byte)' ');
		}
		
		excludedIndexes.putString(start + "-" + end, UTF8);
	}
	
	void addMessageID(String messageID) {
		if (excludedIDs.position() > 0) {
			excludedIDs.put((byte)' ');
		}
		
		excludedIDs.putString(messageID, UTF8);
	}
	
	String getExcludedIDs() {
		encode();
		return encodedExcludedIDs;
	}
	
	String getExcludedIndexes() {
		encode();
		return encodedExcludedIndexes;
	}
	
	/**
	 * The encoded flag makes this run once; items added afterwards are not reflected, so all add
	 * calls must come before either getter.
	 */
	void encode() {
		if (!encoded) {
			encoded = true;
			
			if (excludedIndexes.position() == 0) {
				encodedExcludedIndexes = null;
			} else {
				// Flip switches the buffer from writing to reading so compression sees exactly the
				// bytes written.
				excludedIndexes.flip();
				ByteBuffer compressedExcludedIndexes = ByteBufferUtils.compress(excludedIndexes);
				encodedExcludedIndexes = Base64Util.encode(compressedExcludedIndexes);
			}
	
			if (excludedIDs.position() == 0) {
				encodedExcludedIDs = null;
			} else {
				excludedIDs.flip();
				ByteBuffer compressedExcludedIDs = ByteBufferUtils.compress(excludedIDs);
				encodedExcludedIDs = Base64Util.encode(compressedExcludedIDs);
			}
		}
	}
}
