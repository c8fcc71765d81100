/*
 * Turns raw topic-name bytes into TopicName objects by splitting on the configured separator,
 * flagging wildcard elements and collapsing a trailing run of any-descendant elements into one.
 * Parsed names can be kept in a bounded cache that evicts the least recently used entry; a
 * non-positive maxCachedNames turns caching off, and every call then parses again.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.service.jms.TopicName.TopicNamePathElement;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TopicNameFactory {
    private final String pathSeparator;
    private final String anyChildWildcard;
    private final String anyDescendentWildcard;
    private final TopicNameCache cache;

    public TopicNameFactory(String pathSeparator, String anyChildWildcard, String anyDescendentWildcard, int maxCachedNames) {
        super();
        this.pathSeparator = pathSeparator;
        this.anyChildWildcard = anyChildWildcard;
        this.anyDescendentWildcard = anyDescendentWildcard;
        if (maxCachedNames > 0) {
            this.cache = new TopicNameCache(maxCachedNames);
        } else {
            this.cache = null;
        }
    }

    public TopicName get(ByteBuffer topicName) {
        if (cache != null) {
            TopicName cachedTopicName = cache.get(topicName);
            if (cachedTopicName != null) {
                return cachedTopicName;
            }
        }

        String topicString = Utils.asString(topicName);
        List<TopicNamePathElement> topicNamePaths = new ArrayList<>();

        // Splits at each occurrence of the separator, which may be several characters long: with
        // separator / the text a/b/> gives a and b with more to follow and a final >, and a//b
        // yields an empty middle element.
        int previousSeparatorIndex = 0;
        boolean done = false;
        while (!done) {
            int nextSeparatorIndex = topicString.indexOf(pathSeparator, previousSeparatorIndex);
            if (nextSeparatorIndex < 0) {
                appendTopicNamePathElement(topicNamePaths,
                        topicString.substring(previousSeparatorIndex, topicString.length()), false);
                done = true;
            } else {
                appendTopicNamePathElement(topicNamePaths,
                        topicString.substring(previousSeparatorIndex, nextSeparatorIndex), true);
                previousSeparatorIndex = nextSeparatorIndex + pathSeparator.length();
            }
        }
        // Squash contiguous '>'s
        // Look for sequence of wildcards, starting at end of path list. If there are any on the end, then condense into one trailing '>'
        boolean addFinalAnyDescendantChar = false;
        // Walks back from the end while the element text equals the any-descendant string,
        // stopping above index 0 so the first element always stays. Example with >: a/>/> parses
        // as a, literal >, wildcard >; both > are removed and one wildcard > is appended, giving
        // a/>.
        for (int i = topicNamePaths.size() - 1; i > 0; i--) {
            String topicPath = topicNamePaths.get(i).path();
            if (!anyDescendentWildcard.equals(topicPath)) {
                break;
            }
            addFinalAnyDescendantChar = true;
            topicNamePaths.remove(i);
        }
        if (addFinalAnyDescendantChar) {
            topicNamePaths.add(new TopicNamePathElement(anyDescendentWildcard, true));
        }
        TopicName newTopicName = new TopicName(topicNamePaths.toArray(new TopicNamePathElement[0]), anyChildWildcard, anyDescendentWildcard);
        if (cache != null) {
            cache.put(topicName, newTopicName);
        }
        return newTopicName;
    }

    private void appendTopicNamePathElement(List<TopicNamePathElement> topicNamePaths, String path, boolean hasMorePaths) {
        // && binds tighter than ||, so the any-child text is a wildcard at any level, but the
        // any-descendant text is a wildcard only as the last element and is otherwise kept as
        // literal text.
        if (anyDescendentWildcard.equals(path) && !hasMorePaths || anyChildWildcard.equals(path)) {
            topicNamePaths.add(new TopicNamePathElement(path, true));
        } else {
            topicNamePaths.add(new TopicNamePathElement(path, false));
        }
    }

    /**
     * Access order true makes every get move its entry to the end, so removeEldestEntry drops the
     * least recently used name; initial capacity is an eighth of the limit but never below 64,
     * with load factor 1.0.
     */
    private class TopicNameCache extends LinkedHashMap<ByteBuffer, TopicName> {
        private final int maxCacheSize;

        private TopicNameCache(int maxCacheSize) {
            super(Math.max(maxCacheSize / 8, 64), 1.0f, true);
            this.maxCacheSize = maxCacheSize;
        }

        /**
         * Override default behavior to not store too many topic names
         */
        @Override
        protected boolean removeEldestEntry(Map.Entry<ByteBuffer, TopicName> eldest) {
            // Checked after each insertion, and each insertion adds one entry, so the map holds at
            // most maxCacheSize names once put returns.
            if (size() > maxCacheSize) {
                return true;
            }
            return false;
        }
    }
}
