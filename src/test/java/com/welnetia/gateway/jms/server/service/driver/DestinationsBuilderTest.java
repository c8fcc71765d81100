/*
 * Tests ReceiveDestinationsBuilder and SendDestinationsBuilder directly, without a running
 * service. Property sets are made by hand from key/value pairs, and each builder is given two
 * server URIs, a connection count of 5 and a single-thread scheduler. The tests build destinations
 * for chosen connection indices and check four things: the round-robin naming, the SUBSCRIBE a
 * destination writes, the statistics collectors the builder keeps, and which property sets are
 * refused. The last test checks the send body maker on three sizes.
 */
package com.welnetia.gateway.jms.server.service.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.stream.Collectors;

import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.DummySession;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.context.resolve.DefaultServiceProperties;
import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.util.Utils;

import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;

/** How the builders make each connection's destinations from the configured properties. */
class DestinationsBuilderTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own scheduler, which is shut
     * down afterwards.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    @AfterEach
    void shutdown() {
        executor.shutdownNow();
    }

    /**
     * Reads the arguments as key, value, key, value; an odd count throws at the last key.
     */
    private static ServiceProperties destination(String... keysAndValues) {
        DefaultServiceProperties properties = new DefaultServiceProperties();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            properties.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return properties;
    }

    private ReceiveDestinationsBuilder builder(ServiceProperties... destinations) {
        // The 5 is the connection count that a destination's count is capped to, as the capping
        // test shows.
        return new ReceiveDestinationsBuilder(Arrays.asList(destinations), Arrays.asList("tcp://a:1", "tcp://b:2"), 5, executor);
    }

    /** The SUBSCRIBE the destination writes for its connection. */
    private static JmsSubscribeMessage subscribe(ReceiveDestinationImpl destination) {
        // Collects every message written on the session; the capture filter does not pass writes
        // on.
        List<Object> written = new ArrayList<>();
        IoSession session = new DummySession();
        session.getFilterChain().addLast("capture", new IoFilterAdapter() {
            @Override
            public void filterWrite(NextFilter nextFilter, IoSession s, WriteRequest request) {
                written.add(request.getMessage());
            }
        });
        // doSubscription must return true, and the first captured write is taken to be the
        // SUBSCRIBE.
        assertTrue(destination.doSubscription(session));
        return (JmsSubscribeMessage) written.get(0);
    }

    @Test
    void connectionsShareDestinationsRoundRobinWithOneSelectorGroupPerPass() {
        ServiceProperties properties = destination("name.format", "quotes.%d", "count", "3", "kind", "durable-topic",
                "message.selector.format", "group = %d");
        ReceiveDestinationsBuilder builder = builder(properties);
        List<String> names = new ArrayList<>();
        for (int connection = 0; connection < 5; connection++) {
            // With a count of 3, connection i gets quotes.(i mod 3 + 1): connections 0 to 4 give
            // 1, 2, 3, 1, 2.
            names.add(builder.buildDestination(connection, properties, 0).getReceiveDestination().getDestinationName());
        }
        assertEquals(Arrays.asList("quotes.1", "quotes.2", "quotes.3", "quotes.1", "quotes.2"), names);

        // Connection 4 maps to quotes.2, so the selector is formatted with 2 as well. The
        // durable-topic kind gives the "dt/" id prefix and the "dts/" durable name prefix.
        JmsSubscribeMessage subscribe = subscribe(builder.buildDestination(4, properties, 0).getReceiveDestination());
        assertEquals("dt/quotes.2", Utils.asString(subscribe.getId()));
        assertEquals("group = 2", Utils.asString(subscribe.getSelector()));
        assertEquals("dts/quotes.2", Utils.asString(subscribe.getDurableName()));
    }

    @Test
    void countAboveTheConnectionCountIsCappedAndWrittenBack() {
        ServiceProperties properties = destination("name.format", "quotes.%d", "count", "8");
        // A count of 8 exceeds the 5 connections, so building caps it and stores "5" back into the
        // same properties object.
        builder(properties).buildDestination(0, properties, 0);
        assertEquals("5", properties.get("count"));
    }

    @Test
    void timestampHeaderPicksTheCollectorAndReportNameSharedByDestinations() {
        ServiceProperties jms = destination("name.format", "a.%d");
        ServiceProperties jms2 = destination("name.format", "b.%d");
        ServiceProperties requestResponse = destination("name.format", "c.%d", "request.name", "requests");
        ReceiveDestinationsBuilder builder = builder(jms, jms2, requestResponse);
        builder.buildDestinations(0);

        // Collectors.toMap throws on a duplicate key, so this also proves each report name appears
        // only once. Three destination sets yield exactly two collectors.
        Map<String, String> collectors = builder.getStatistics().stream()
                .collect(Collectors.toMap(StatisticsCollector::getReportName, s -> s.getClass().getSimpleName()));
        assertEquals(Map.of("frequency-statistics-jms", "ClockRealTimeFrequencyStatisticsCollector",
                "frequency-statistics-kztime", "ClockMonotonicFrequencyStatisticsCollector"), collectors);
    }

    @Test
    void invalidDestinationPropertiesAreRejected() {
        // Giving both name.base and name.format throws IllegalStateException, while the other
        // refusals throw IllegalArgumentException.
        assertThrows(IllegalStateException.class, () -> builder().buildDestination(0, destination("name.base", "x",
                "name.format", "quotes.%d"), 0));
        // With no properties at all, there is no name to build.
        assertThrows(IllegalArgumentException.class, () -> builder().buildDestination(0, destination(), 0));
        assertThrows(IllegalArgumentException.class, () -> builder().buildDestination(0, destination("name.format", "q.%d",
                "size", "-1"), 0));
        // The same builder first accepts report file r, then refuses a second destination that
        // uses r with measurement.timestamp KZTIME.
        ReceiveDestinationsBuilder builder = builder();
        builder.buildDestination(0, destination("name.format", "q.%d", "statistics.report.filename", "r"), 0);
        assertThrows(IllegalArgumentException.class, () -> builder.buildDestination(0, destination("name.format", "q.%d",
                "statistics.report.filename", "r", "measurement.timestamp", "KZTIME"), 0));
        // The lambda also calls getReceiveDestination, so the refusal of kind "fanout" may come
        // from either call.
        assertThrows(IllegalArgumentException.class, () -> builder().buildDestination(0, destination("name.format", "q.%d",
                "kind", "fanout"), 0).getReceiveDestination());
        // A send builder with no destinations of its own still refuses the durable-topic kind.
        assertThrows(IllegalArgumentException.class, () -> new SendDestinationsBuilder(Collections.emptyList(),
                Arrays.asList("tcp://a:1"), 1, executor).buildDestination(0, destination("name.format", "q.%d",
                "kind", "durable-topic"), 10).getSendDestination());
    }

    @Test
    void messageBodyIsCutOrPaddedToTheSize() {
        // Size 0 gives an empty body and size 4 gives "text"; size 12 gives "text sent aa".
        assertEquals("", SendDestinationImpl.createMessageBody(0));
        assertEquals("text", SendDestinationImpl.createMessageBody(4));
        assertEquals("text sent aa", SendDestinationImpl.createMessageBody(12));
    }
}
