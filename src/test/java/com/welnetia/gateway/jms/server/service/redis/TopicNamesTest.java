/*
 * Builds topic names from UTF-8 bytes through one redis factory and checks three things. It checks
 * which patterns the factory refuses, which names a pattern ending in the wildcard includes, and
 * how the factory's map visits every stored value whose name matches a given name or pattern.
 */
package com.welnetia.gateway.jms.server.service.redis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import com.welnetia.gateway.jms.server.service.TopicName;
import com.welnetia.gateway.jms.server.service.TopicNameMap;

/** The redis service's topic names ("." between elements, a last "*" for any descendants) and their map. */
class TopicNamesTest {

    /**
     * One factory serves both name() and createMap(), so the names stored in the map and the names
     * looked up share one separator and wildcard.
     */
    private final TopicNameAndMapFactoryImpl names = new TopicNameAndMapFactoryImpl(".", "*", 16);

    private TopicName name(String name) {
        return names.get(ByteBuffer.wrap(name.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void patternsAndWhatTheyInclude() {
        // Each of these fails to parse: characters other than the lone wildcard, a wildcard joined
        // to other text, or a wildcard that is not the last element.
        for (String invalid : new String[] {"a.?", "a.[b]", "a*", "a.*.b", "*a"}) {
            assertThrows(RuntimeException.class, () -> name(invalid), invalid);
        }
        assertTrue(name("*").isWildcard());
        assertFalse(name("a.b").isWildcard());
        // a.* includes a itself and deeper names such as a.b.c, but not b.a, whose first element
        // differs.
        TopicName any = name("a.*");
        assertTrue(any.includes(name("a")));
        assertTrue(any.includes(name("a.b.c")));
        assertFalse(any.includes(name("b.a")));
        // Inclusion runs one way: a plain name includes only an equal name, never a pattern or its
        // own parent.
        assertFalse(name("a").includes(any));
        assertFalse(name("a.b").includes(name("a")));
        assertTrue(name("a.b").includes(name("a.b")));
    }

    @Test
    void mapVisitsTheSubscriptionsANameMatches() {
        TopicNameMap<String> map = names.createMap();
        map.put(name("news.*"), "all news");
        map.put(name("news.sport"), "sport");
        map.put(name("weather"), "weather");
        // news.sport matches both the news.* pattern and the exact entry, while weather is skipped
        // because its first element differs.
        assertEquals(Set.of("all news", "sport"), visited(map, "news.sport"));
        assertEquals(Set.of("all news"), visited(map, "news"));
        // Visiting with a pattern also reaches the exact entries that the pattern includes.
        assertEquals(Set.of("all news", "sport"), visited(map, "news.*"));
        assertEquals(Set.of("weather"), visited(map, "weather"));
        // remove returns the value stored under the pattern, after which only the exact entry is
        // still visited.
        assertEquals("all news", map.remove(name("news.*")));
        assertEquals(Set.of("sport"), visited(map, "news.sport"));
        assertEquals("sport", map.get(name("news.sport")));
    }

    /**
     * Collects the visited values into a sorted set, so the assertions ignore visit order and
     * duplicates.
     */
    private Set<String> visited(TopicNameMap<String> map, String name) {
        Set<String> values = new TreeSet<>();
        map.visit(name(name), (topicName, value) -> values.add(value));
        return values;
    }
}
