/*
 * Turns a raw topic-name buffer into a parsed TopicName, and hands out empty topic maps. get
 * decodes the bytes to a string and rejects unsupported pattern characters. It then splits the
 * string on the configured separator into path elements and flags a trailing any-descendant
 * wildcard. Parsed names are kept in an optional access-ordered cache keyed by the input buffer,
 * so repeated lookups of the same bytes return the same instance; names that fail validation throw
 * and are never cached.
 */
package com.welnetia.gateway.jms.server.service.redis;

import com.welnetia.gateway.jms.server.service.TopicName;
import com.welnetia.gateway.jms.server.service.TopicNameAndMapFactory;
import com.welnetia.gateway.jms.server.service.TopicNameMap;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.welnetia.gateway.util.Utils;

public class TopicNameAndMapFactoryImpl implements TopicNameAndMapFactory {
	
    private final String pathSeparator;
    private final String anyDescendentWildcard;
    private final TopicNameCache cache;
    


	/**
	 * A maxCachedNames of zero or less leaves the cache null, which turns off caching in get.
	 */
	public TopicNameAndMapFactoryImpl(String pathSeparator, String anyDescendentWildcard, int maxCachedNames) {
		this.pathSeparator =  pathSeparator;
		this.anyDescendentWildcard = anyDescendentWildcard;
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
        
        // The cache lookup only finds names that passed validation, so a rejected name is decoded
        // and rejected again on every call.
        if (topicString.contains("?") || topicString.contains("[") || topicString.contains("]")) {
            throw new RuntimeException("Invalid Topic name pattern. Special characters ?, [, and ] are not supported !");
        }
        
        // A '*' is accepted only as the whole name or as the final character right after '.'. For
        // example "*" and "a.b.*" pass, while "a*" and "a.*.b" throw, because indexOf finds the
        // first '*'.
        if (topicString.contains("*")) {
	        boolean invalid = true; 
	        if (topicString.length() == 1) {
	        	invalid = false;
	        }
	        else if (topicString.indexOf("*") == topicString.length() - 1 && topicString.charAt(topicString.length() - 2) == '.') {
	        		invalid = false;
	        }
           
            if (invalid) {            
                throw new RuntimeException("Invalid Topic name pattern.  The * char must be last or only character in Topic name string and must be preceded by a path seperator element for example: *, a.b.* or a.* ");
            }
        }

        List<TopicNameImpl.TopicNamePathElement> topicNamePaths = new ArrayList<TopicNameImpl.TopicNamePathElement>();
		// pathSeparator must be non-empty, otherwise indexOf returns the same position each pass
		// and the loop never advances. With separator "." the input "a.b.*" gives elements a, b
		// and a final * flagged as wildcard; an empty input gives one empty element.
		int previousSeparatorIndex = 0;

	    boolean done = false;
		while (!done) {
			int nextSeparatorIndex = topicString.indexOf(pathSeparator,
					previousSeparatorIndex);

			if (nextSeparatorIndex < 0) {
				appendTopicNamePathElement(topicNamePaths, topicString.substring(previousSeparatorIndex,
						topicString.length()), false);
				done = true;
			} else {
			    appendTopicNamePathElement(topicNamePaths, topicString.substring(previousSeparatorIndex,
					nextSeparatorIndex), true);
			    previousSeparatorIndex = nextSeparatorIndex
					+ pathSeparator.length();
			}
		}

		boolean addFinalAnyDescendantChar = false;

		// The loop only finishes after appending an element, so the list holds at least one entry
		// and this lookup cannot go below index 0.
		String topicPath = topicNamePaths
				.get(topicNamePaths.size() - 1).path();
		if (this.anyDescendentWildcard.equals(topicPath)) {
			addFinalAnyDescendantChar = true;
			topicNamePaths.remove(topicNamePaths.size() - 1);
		}
		if (addFinalAnyDescendantChar) {
			topicNamePaths.add(new TopicNameImpl.TopicNamePathElement(
					this.anyDescendentWildcard, true));
		}

		TopicName newTopicName = new TopicNameImpl(topicNamePaths.toArray(new TopicNameImpl.TopicNamePathElement[0]), anyDescendentWildcard);
		
		if (cache != null) {
			cache.put(topicName, newTopicName);
		}

		return newTopicName;
	}
	
	/**
	 * Only a final segment equal to the wildcard string gets the wildcard flag; the same text in
	 * an earlier segment is stored as a literal element.
	 */
	private void appendTopicNamePathElement(List<TopicNameImpl.TopicNamePathElement> topicNamePaths, String path, boolean hasMorePaths) {
		if (this.anyDescendentWildcard.equals(path)  && !hasMorePaths) {
			topicNamePaths.add(new TopicNameImpl.TopicNamePathElement(path, true));
		} else {
			topicNamePaths.add(new TopicNameImpl.TopicNamePathElement(path, false));
		}
	}



	@SuppressWarnings("serial")
    private class TopicNameCache extends LinkedHashMap<ByteBuffer, TopicName> {

    private final int maxCacheSize;

    /**
     * With maxCacheSize 100 the initial capacity is 64, and with 1024 it is 128; the load factor
     * of 1.0 lets the table fill before resizing.
     */
    private TopicNameCache(int maxCacheSize) {
        // We want an access ordered linked hash maps so give true as the 3rd argument in the constructor
        super(Math.max(maxCacheSize / 8, 64), 1.0f, true);
        this.maxCacheSize = maxCacheSize;
    }

    /**
     * Called after each put: once the size passes maxCacheSize the least recently accessed name is
     * evicted, so the cache holds at most maxCacheSize entries.
     */
    @Override
    protected boolean removeEldestEntry(Map.Entry<ByteBuffer, TopicName> eldest) {
        return this.size() > maxCacheSize;
    }
    }

	@Override
	public <T> TopicNameMap<T> createMap() {
		return new TopicNameMapImpl<T>();
	}

}
