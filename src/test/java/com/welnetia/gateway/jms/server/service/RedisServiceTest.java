/*
 * Starts the redis service from conf/redis.properties, with its ports moved to free ones and one
 * further text substitution chosen by each test. The tests drive it with the raw-socket STOMP
 * client from JmsProxyServiceTest. They check that wildcard topic subscriptions receive matching
 * messages and that a nested topic with a cache size of 1 gives a later subscriber the last
 * message. They also check that init throws UnsupportedOperationException when the
 * configuration.feature.redis=true line is removed.
 */
package com.welnetia.gateway.jms.server.service;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;

import com.welnetia.gateway.jms.server.service.JmsProxyServiceTest.Stomp;

/** The redis service of conf/redis.properties, on the stand-in Redis JMS driver. */
class RedisServiceTest {

    /**
     * Null when start threw; the stop method checks for that.
     */
    private Launcher redis;

    @AfterEach
    void stop() {
        if (redis != null) {
            redis.stop();
        }
    }

    /**
     * Ports are plain text replacements, so every occurrence of each digit string changes. Then
     * from is replaced by to, which lets a test remove a line or swap one line for others.
     */
    private static Path config(int tcp, String from, String to) throws IOException {
        String text = Files.readString(Paths.get("conf", "redis.properties"))
                .replace("61615", String.valueOf(tcp)).replace("8005", String.valueOf(freePort()))
                .replace("6379", String.valueOf(freePort())).replace(from, to);
        Path path = Files.createTempFile("gateway", ".properties");
        Files.writeString(path, text);
        return path;
    }

    @Test
    void stompClientsPublishAndSubscribeWithWildcards() throws Exception {
        int port = freePort();
        redis = Launcher.start(config(port, "", ""));
        try (Stomp all = new Stomp(port); Stomp exact = new Stomp(port); Stomp publisher = new Stomp(port)) {
            for (Stomp client : new Stomp[] {all, exact, publisher}) {
                assertTrue(client.connect().startsWith("CONNECTED"));
            }
            // The assertions below show that news.* receives news.weather.today as well as
            // news.sport, so the wildcard matches more than one name part here.
            all.send("SUBSCRIBE\ndestination:/topic/news.*\nid:t/news.*\nreceipt:s1\n\n");
            exact.send("SUBSCRIBE\ndestination:/topic/news.sport\nid:t/news.sport\nreceipt:s2\n\n");
            assertTrue(all.receive().startsWith("RECEIPT"));
            assertTrue(exact.receive().startsWith("RECEIPT"));
            publisher.send("SEND\ndestination:/topic/news.weather.today\nreceipt:m1\n\nsunny");
            // Waiting for each receipt before the next SEND keeps the publish order, which the
            // assertions on first and second depend on.
            assertTrue(publisher.receive().startsWith("RECEIPT"));
            publisher.send("SEND\ndestination:/topic/news.sport\nreceipt:m2\n\ngoal");
            assertTrue(publisher.receive().startsWith("RECEIPT"));
            String first = all.receive();
            String second = all.receive();
            assertTrue(first.startsWith("MESSAGE") && first.endsWith("sunny"), first);
            assertTrue(second.startsWith("MESSAGE") && second.endsWith("goal"), second);
            // The exact subscription gets only the news.sport message, so nothing else is read
            // from it.
            String seen = exact.receive();
            assertTrue(seen.startsWith("MESSAGE") && seen.endsWith("goal"), seen);
        }
    }

    @Test
    void topicWithCacheSizeOneGivesNewSubscribersTheLastMessage() throws Exception {
        int port = freePort();
        // Swaps the wildcard.separator line for two nested.topic.0 lines, which define the topic
        // prices with a cache size of 1.
        redis = Launcher.start(config(port, "service.redis.property.wildcard.separator=.",
                "service.redis.property.nested.topic.0.name=prices\nservice.redis.property.nested.topic.0.cache.size=1"));
        try (Stomp publisher = new Stomp(port); Stomp late = new Stomp(port)) {
            assertTrue(publisher.connect().startsWith("CONNECTED"));
            assertTrue(late.connect().startsWith("CONNECTED"));
            // Both prices are published before anyone subscribes, so the late client can only get
            // them from the cache.
            publisher.send("SEND\ndestination:/topic/prices\nreceipt:m1\n\n10");
            assertTrue(publisher.receive().startsWith("RECEIPT"));
            publisher.send("SEND\ndestination:/topic/prices\nreceipt:m2\n\n11");
            assertTrue(publisher.receive().startsWith("RECEIPT"));
            late.send("SUBSCRIBE\ndestination:/topic/prices\nid:t/prices\nreceipt:s1\n\n");
            // The RECEIPT and the cached MESSAGE may arrive in either order. The regex requires
            // "11", the later of the two prices, to appear in the MESSAGE frame.
            String frames = late.receive() + "|" + late.receive();
            assertTrue(frames.contains("RECEIPT") && frames.matches("(?s).*MESSAGE[^|]*11.*"), frames);
        }
    }

    @Test
    void initRefusesWithoutTheFeatureFlag() throws Exception {
        Path config = config(freePort(), "configuration.feature.redis=true", "");
        // Assigning to the field inside the lambda lets stop clean up if start succeeds when it
        // should not.
        assertThrows(UnsupportedOperationException.class, () -> redis = Launcher.start(config));
    }
}
