/*
 * Parses a topic name held in a ByteBuffer into path elements split on the configured separator,
 * flags the wildcard segments, and wraps the result in a TopicNameImpl. When caching is enabled,
 * results are kept in a size-bounded, access-ordered cache keyed by the ByteBuffer itself, so a
 * hit depends on ByteBuffer equality, which compares the remaining bytes. createMap supplies an
 * empty trie-backed map that accepts the names this factory builds.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.service.TopicName;
import com.welnetia.gateway.jms.server.service.TopicNameAndMapFactory;
import com.welnetia.gateway.jms.server.service.TopicNameMap;
import com.welnetia.gateway.jms.server.service.jms.TopicNameImpl.TopicNamePathElement;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.welnetia.gateway.util.Utils;

public class TopicNameAndMapFactoryImpl implements TopicNameAndMapFactory {

	private final String pathSeparator;
	private final String anyChildWildcard;
	private final String anyDescendentWildcard;
	private final TopicNameCache cache;
	
	public TopicNameAndMapFactoryImpl(String pathSeparator, String anyChildWildcard, String anyDescendentWildcard, int maxCachedNames) {
		this.pathSeparator = pathSeparator;
		this.anyChildWildcard = anyChildWildcard;
		this.anyDescendentWildcard = anyDescendentWildcard;
		// A zero or negative maxCachedNames turns caching off, so every get reparses the buffer.
		if (maxCachedNames > 0) {
			cache = new TopicNameCache(maxCachedNames);
		} else {
			cache = null;
		}
	}
	
	@Override
	public TopicName get(ByteBuffer topicName) {
		if (cache != null) {
			TopicName cachedTopicName = cache.get(topicName);
			if (cachedTopicName != null) {
				return cachedTopicName;
			}
		}
		String topicString = Utils.asString(topicName);
		List<TopicNamePathElement> topicNamePaths = new ArrayList<>();
		// With separator "." and input "a.b", the first indexOf finds 1 and adds "a" with
		// hasMorePaths true, and the start moves to 2. The next search returns -1, so "b" is added
		// as the last element. An empty input yields one empty element, and a leading separator
		// yields an empty first element.
		int previousSeparatorIndex = 0;
		boolean done = false;
		while (!done) {
			int nextSeparatorIndex = topicString.indexOf(pathSeparator, previousSeparatorIndex);
			if (nextSeparatorIndex < 0) {
				appendTopicNamePathElement(topicNamePaths, topicString.substring(previousSeparatorIndex, topicString.length()),false);
				done = true;
			} else {
				appendTopicNamePathElement(topicNamePaths, topicString.substring(previousSeparatorIndex, nextSeparatorIndex), true);
				// Skips the separator's full length, so separators longer than one character split
				// correctly.
				previousSeparatorIndex = nextSeparatorIndex + pathSeparator.length();
			}
		}
		// Collapse trailing consecutive anyDescendants into a single anyDescendant as the last element
		boolean addFinalAnyDescendantChar = false;
		// Stops at index 1, so the first element is never removed. With ">" as the any-descendant
		// text, "a.>.>" parses to [a, > literal, > wildcard]; both trailing ">" entries are
		// removed because the test compares text only, and one wildcard ">" is appended, giving
		// [a, > wildcard].
		for(int i=(topicNamePaths.size() - 1); i > 0; i--) {
			String topicPath = topicNamePaths.get(i).path();
			if (anyDescendentWildcard.equals(topicPath)) {
				addFinalAnyDescendantChar = true;
				topicNamePaths.remove(i);
			} else {
				break;
			}
		}
		if (addFinalAnyDescendantChar) {
			topicNamePaths.add(new TopicNamePathElement(anyDescendentWildcard, true));
		}

		TopicName newTopicName = new TopicNameImpl(topicNamePaths.toArray(new TopicNamePathElement[0]), anyChildWildcard, anyDescendentWildcard);

		if (cache != null) {
			cache.put(topicName, newTopicName);
		}
		
		return newTopicName;
	}
	
	// anyChild is always a wildcard; anyDescendant only when it is the last path element
	private void appendTopicNamePathElement(List<TopicNamePathElement> topicNamePaths, String path, boolean hasMorePaths) {
		if (anyDescendentWildcard.equals(path) && (!hasMorePaths)) {
			topicNamePaths.add(new TopicNamePathElement(path, true));
		} else if (anyChildWildcard.equals(path)) {
			topicNamePaths.add(new TopicNamePathElement(path, true));
		} else {
			topicNamePaths.add(new TopicNamePathElement(path, false));
		}
	}
	
	/**
	 * Access order (the third constructor argument) moves an entry to the end on each get.
	 * removeEldestEntry then evicts the least recently used entry once size passes maxCacheSize.
	 */
	private class TopicNameCache extends LinkedHashMap<ByteBuffer, TopicName> {
		private final int maxCacheSize;
		
		private TopicNameCache(int maxCacheSize) {
			// The initial capacity is an eighth of the maximum but at least 64, and the load
			// factor is 1.0.
			super(Math.max(maxCacheSize/8, 64), 1.0f, true);
			this.maxCacheSize = maxCacheSize;
		}
		
		@Override
        protected boolean removeEldestEntry(Map.Entry<ByteBuffer, TopicName> eldest) {
            return size() > maxCacheSize ? true : false;
        }
	}

	@Override
	public <T> TopicNameMap<T> createMap() {
		// Each call returns a new, empty map.
		return new TopicNameMapImpl<>();
	}

}
