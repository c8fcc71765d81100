package com.welnetia.gateway.jms.server.service.props;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;

/** The nested topic properties: last-value cache, wildcard subscriptions with the configured separator and tokens (the provider's), refused values. */
class TopicsTest {

    private static final int PORT = 61721;
    private static Launcher launcher;

    @BeforeAll
    static void start() throws Exception {
        launcher = ServiceRun.start("topics", PORT,
                "wildcard.separator=.",
                "wildcard.any.child=*",
                "wildcard.any.descendent=>",
                "nested.topic.0.name=prices",
                "nested.topic.0.cache.size=1",
                "nested.topic.1.name=quotes",
                "nested.topic.1.cache.size=1",
                "nested.topic.1.subscription.lifetime=connection");
    }

    @AfterAll
    static void stop() {
        launcher.stop();
    }

    @Test
    void aLateSubscriberToACachedTopicGetsTheLastValueAtOnce() throws Exception {
        try (Stomp first = Stomp.connect(PORT, null, null); Stomp publisher = Stomp.connect(PORT, null, null);
                Stomp late = Stomp.connect(PORT, null, null)) {
            first.receive();
            publisher.receive();
            late.receive();
            assertEquals("RECEIPT", first.subscribe("/topic/prices").command);
            assertEquals("RECEIPT", publisher.publish("/topic/prices", "p1", "content-type", "text/plain").command);
            assertEquals("RECEIPT", publisher.publish("/topic/prices", "p2", "content-type", "text/plain").command);
            assertEquals("p1", first.receive().body);
            assertEquals("p2", first.receive().body);
            assertEquals("RECEIPT", late.subscribe("/topic/prices").command);
            assertEquals("p2", late.receive(1000).body);
            assertNull(late.receive(300), "only the last value is cached");
            assertEquals("RECEIPT", publisher.publish("/topic/stocks.acme", "a", "content-type", "text/plain").command);
            assertEquals("RECEIPT", late.subscribe("/topic/stocks.acme").command);
            assertNull(late.receive(300), "an uncached topic keeps nothing");
        }
    }

    @Test
    void aTopicSubscribedForTheConnectionsLifetimeIsCachedBeforeAnyoneSubscribes() throws Exception {
        try (Stomp publisher = Stomp.connect(PORT, null, null); Stomp first = Stomp.connect(PORT, null, null)) {
            publisher.receive();
            first.receive();
            assertEquals("RECEIPT", publisher.publish("/topic/quotes", "q1", "content-type", "text/plain").command);
            assertEquals("RECEIPT", publisher.publish("/topic/quotes", "q2", "content-type", "text/plain").command);
            Thread.sleep(200);
            assertEquals("RECEIPT", first.subscribe("/topic/quotes").command);
            assertEquals("q2", first.receive(1000).body);
        }
    }

    @Test
    void wildcardSubscriptionsUseTheConfiguredSeparatorAndTokens() throws Exception {
        try (Stomp child = Stomp.connect(PORT, null, null); Stomp descendant = Stomp.connect(PORT, null, null);
                Stomp publisher = Stomp.connect(PORT, null, null)) {
            child.receive();
            descendant.receive();
            publisher.receive();
            assertEquals("RECEIPT", child.subscribe("/topic/stocks.*").command);
            assertEquals("RECEIPT", descendant.subscribe("/topic/stocks.>").command);
            assertEquals("RECEIPT", publisher.publish("/topic/stocks.acme", "a", "content-type", "text/plain").command);
            assertEquals("RECEIPT", publisher.publish("/topic/stocks.acme.bid", "b", "content-type", "text/plain").command);
            assertEquals("a", child.receive().body);
            assertNull(child.receive(300), "any-child matches one level only");
            assertEquals("a", descendant.receive().body);
            assertEquals("b", descendant.receive().body);
        }
    }

    @Test
    void initRefusesBadTopicValues() {
        Exception e = assertThrows(Exception.class, () -> ServiceRun.start("badtopic", PORT + 1,
                "nested.topic.0.name=prices",
                "nested.topic.0.message.delivery.strategy=sometimes"));
        assertTrue(e.getMessage().contains("sometimes"), e.toString());
    }
}
