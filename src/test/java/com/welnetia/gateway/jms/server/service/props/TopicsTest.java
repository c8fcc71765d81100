package com.welnetia.gateway.jms.server.service.props;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.jms.Connection;
import javax.jms.Session;
import javax.jms.Topic;

import com.welnetia.gateway.jms.server.cache.MessageCache;
import com.welnetia.gateway.jms.server.cache.MessageCaches;
import com.welnetia.gateway.jms.server.message.JmsMessage.DestinationKind;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsTextMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.processor.MessageProcessorListener;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerRegistry;
import org.apache.activemq.broker.region.AbstractRegion;
import org.apache.activemq.broker.region.RegionBroker;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;

/** The nested topic properties: last-value cache (also from a durable subscription), conflation, delta delivery, subscription sharing, wildcard subscriptions with the configured separator and tokens (the provider's), refused values. */
class TopicsTest {

    private static final int PORT = ServiceRun.freePort();
    private static Launcher launcher;

    @BeforeAll
    static void start() throws Exception {
        // Each index n groups the keys of one topic entry. In the durable name format %s takes the
        // topic name, so rates gives lvc-rates, the subscription the durable test creates under
        // client id lvc.
        launcher = ServiceRun.start("topics", PORT,
                "wildcard.separator=.",
                "wildcard.any.child=*",
                "wildcard.any.descendent=>",
                "nested.topic.0.name=prices",
                "nested.topic.0.cache.size=1",
                "nested.topic.1.name=quotes",
                "nested.topic.1.cache.size=1",
                "nested.topic.1.subscription.lifetime=connection",
                "nested.topic.2.name=ticks",
                "nested.topic.2.maximum.conflation.cache.size=1",
                "nested.topic.3.name=deltas",
                "nested.topic.3.message.delivery.strategy=delta",
                "nested.topic.4.name=fx.*",
                "nested.topic.4.subscription.sharing=wildcard",
                "nested.topic.5.name=rates",
                "nested.topic.5.cache.size=1",
                "nested.topic.5.cache.durable.name.format=lvc-%s",
                "nested.topic.5.cache.durable.client.id=lvc");
    }

    @AfterAll
    static void stop() {
        launcher.stop();
    }

    @Test
    void aLateSubscriberToACachedTopicGetsTheLastValueAtOnce() throws Exception {
        try (Stomp first = Stomp.connect(PORT, null, null); Stomp publisher = Stomp.connect(PORT, null, null);
                Stomp late = Stomp.connect(PORT, null, null)) {
            // Each connect only sends CONNECT; these reads take the CONNECTED frames.
            first.receive();
            publisher.receive();
            late.receive();
            assertEquals("RECEIPT", first.subscribe("/topic/prices").command);
            assertEquals("RECEIPT", publisher.publish("/topic/prices", "p1", "content-type", "text/plain").command);
            assertEquals("RECEIPT", publisher.publish("/topic/prices", "p2", "content-type", "text/plain").command);
            // first subscribed before both sends, so it gets both live.
            assertEquals("p1", first.receive().body);
            assertEquals("p2", first.receive().body);
            assertEquals("RECEIPT", late.subscribe("/topic/prices").command);
            // With cache.size=1 only p2 is kept, and it arrives right after subscribing with no
            // new send.
            assertEquals("p2", late.receive(1000).body);
            assertNull(late.receive(300), "only the last value is cached");
            // stocks.acme matches no nested.topic entry, so nothing is kept for it.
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
            // The pause lets the service take both sends before anyone subscribes, so q2 can only
            // come from the cache.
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
            // With . as separator, * matches one level below stocks and > matches any depth.
            assertEquals("RECEIPT", child.subscribe("/topic/stocks.*").command);
            assertEquals("RECEIPT", descendant.subscribe("/topic/stocks.>").command);
            assertEquals("RECEIPT", publisher.publish("/topic/stocks.acme", "a", "content-type", "text/plain").command);
            // stocks.acme.bid lies two levels below stocks, so only the > subscription matches it.
            assertEquals("RECEIPT", publisher.publish("/topic/stocks.acme.bid", "b", "content-type", "text/plain").command);
            assertEquals("a", child.receive().body);
            assertNull(child.receive(300), "any-child matches one level only");
            assertEquals("a", descendant.receive().body);
            assertEquals("b", descendant.receive().body);
        }
    }

    @Test
    void aStalledSubscriberGetsTheLatestMessageInPlaceOfThoseItMissed() throws Exception {
        // Each body is an index, a colon and 32 KiB of padding. The 500 messages total about 16
        // MB, far more than the 4096-byte receive buffer of slow can hold.
        String padding = "x".repeat(32 * 1024);
        int count = 500;
        // The two-argument constructor gives the small buffer but sends no CONNECT, so the test
        // sends it by hand.
        try (Stomp slow = new Stomp(PORT, 4096); Stomp publisher = Stomp.connect(PORT, null, null)) {
            slow.send("CONNECT", null);
            assertEquals("CONNECTED", slow.receive().command);
            publisher.receive();
            assertEquals("RECEIPT", slow.subscribe("/topic/ticks").command);
            for (int i = 0; i < count; i++) {
                // The publisher waits only for its own receipts, not for slow, which reads nothing
                // until every send is done.
                assertEquals("RECEIPT", publisher.publish("/topic/ticks", i + ":" + padding, "content-type", "text/plain").command);
            }
            int received = 0;
            String last = null;
            // Reads until 2000 ms pass with no frame; each message's index is the text before its
            // first colon.
            for (Stomp.Frame message; (message = slow.receive(2000)) != null; received++) {
                last = message.body.substring(0, message.body.indexOf(':'));
            }
            // The conflation cache of size 1 replaces what slow could not take, so fewer than 500
            // messages arrive, yet the last must be index 499.
            assertTrue(received < count, "the conflation cache replaced what the client could not take: " + received);
            assertEquals(String.valueOf(count - 1), last);
        }
    }

    @Test
    void aDeltaTopicKeepsOneMessageStatePerSnapshotKey() throws Exception {
        try (Stomp subscriber = Stomp.connect(PORT, null, null); Stomp publisher = Stomp.connect(PORT, null, null)) {
            subscriber.receive();
            publisher.receive();
            assertEquals("RECEIPT", subscriber.subscribe("/topic/deltas").command);
            assertEquals("RECEIPT", publisher.publish("/topic/deltas", "d1", "content-type", "text/plain", "x-a", "1", "x-b", "2").command);
            assertEquals("RECEIPT", publisher.publish("/topic/deltas", "d2", "content-type", "text/plain", "x-a", "3").command);
            // The first delivery carries both properties of the first update.
            assertEquals("2", subscriber.receive().header("x-b"));
            Stomp.Frame second = subscriber.receive();
            assertEquals("3", second.header("x-a"), second.toString());
            assertEquals("", second.header("x-b"), "a property the update leaves out comes as null: " + second);
        }
    }

    @Test
    void wildcardSharingSubscribesTheBrokerOnceForAllMatchingTopics() throws Exception {
        try (Stomp eur = Stomp.connect(PORT, null, null); Stomp usd = Stomp.connect(PORT, null, null);
                Stomp publisher = Stomp.connect(PORT, null, null)) {
            eur.receive();
            usd.receive();
            publisher.receive();
            assertEquals("RECEIPT", eur.subscribe("/topic/fx.eur").command);
            assertEquals("RECEIPT", usd.subscribe("/topic/fx.usd").command);
            RegionBroker broker = (RegionBroker) BrokerRegistry.getInstance().lookup("topics").getRegionBroker();
            // Collects the physical destination of every broker-side topic subscription starting
            // with fx. The list must be exactly [fx.*], one shared wildcard consumer rather than
            // one for fx.eur and one for fx.usd.
            List<String> fx = ((AbstractRegion) broker.getTopicRegion()).getSubscriptions().values().stream()
                    .map(s -> s.getConsumerInfo().getDestination().getPhysicalName()).filter(d -> d.startsWith("fx.")).collect(Collectors.toList());
            assertEquals(List.of("fx.*"), fx);
            assertEquals("RECEIPT", publisher.publish("/topic/fx.eur", "e", "content-type", "text/plain").command);
            assertEquals("e", eur.receive().body);
            assertNull(usd.receive(300), "each client gets only its own topic");
        }
    }

    @Test
    void aLastValueCacheStartsFromTheDurableSubscriptionOfTheConfiguredName() throws Exception {
        // create=false joins the service's running broker in this JVM instead of starting a new
        // one.
        Connection connection = new ActiveMQConnectionFactory("vm://topics?create=false").createConnection();
        // The client id and subscription name match the rates entry's cache.durable.client.id and
        // name format.
        connection.setClientID("lvc");
        Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        Topic rates = session.createTopic("rates");
        // The durable subscription exists but has no consumer, so the broker keeps r1 and r2 for
        // it.
        session.createDurableSubscriber(rates, "lvc-rates").close();
        session.createProducer(rates).send(session.createTextMessage("r1"));
        session.createProducer(rates).send(session.createTextMessage("r2"));
        connection.close();
        try (Stomp first = Stomp.connect(PORT, null, null)) {
            first.receive();
            assertEquals("RECEIPT", first.subscribe("/topic/rates").command);
            // Only r2, the last value, is replayed, and nothing follows it within 300 ms.
            assertEquals("r2", first.receive(2000).body);
            assertNull(first.receive(300));
        }
    }

    @Test
    void aWildcardCacheDisabledWhenTheLastSubscriberLeftKeepsNoTopicFirstSeenMeanwhile() {
        MessageCache cache = MessageCaches.newMessageCache(1, true);
        JmsTextMessage eur = new JmsTextMessage();
        eur.setDestination(DestinationKind.TOPIC, "fx.eur");
        cache.record(eur);
        // fx.usd is first seen while the cache is disabled; enabling it afterwards shows that an
        // empty playback is not just because the cache is off.
        cache.resetAndDisable();
        JmsTextMessage usd = new JmsTextMessage();
        usd.setDestination(DestinationKind.TOPIC, "fx.usd");
        cache.record(usd);
        cache.enable();
        List<JmsMessageMessage> replayed = new ArrayList<>();
        // This processor only collects what playback hands it; the test needs none of the other
        // methods.
        cache.playback(new MessageProcessor() {
            public void processMessage(JmsMessageMessage message) { replayed.add(message); }
            public void setListener(MessageProcessorListener listener) { }
            public MessageProcessorListener getListener() { return null; }
            public void unsubscribed() { }
        });
        assertEquals(List.of(), replayed, "a disabled cache records nothing");
    }

    @Test
    void aDeltaServedFromTheCacheLeavesTheLiveMessagesSnapshotFirstDelivered() {
        JmsTextMessage live = new JmsTextMessage(JmsMessageMessage.JmsMessageStyle.DELTA);
        live.setDestination(DestinationKind.TOPIC, "deltas");
        // The cached copy's snapshot reports redelivered, while the live message's own snapshot,
        // asked afterwards, must still report it is not.
        assertTrue(live.asFromCache().asSnapshot().isRedelivered());
        assertFalse(live.asSnapshot().isRedelivered(), "the cached copy has a snapshot of its own");
    }

    @Test
    void initRefusesBadTopicValues() {
        // The name badtopic and PORT + 1 keep this failing launch apart from the running service
        // and its broker.
        Exception e = assertThrows(Exception.class, () -> ServiceRun.start("badtopic", PORT + 1,
                "nested.topic.0.name=prices",
                "nested.topic.0.message.delivery.strategy=sometimes"));
        // The error must name the refused value.
        assertTrue(e.getMessage().contains("sometimes"), e.toString());
    }
}
