/*
 * Tests an EventSource client against a loopback HTTP server that streams two events, and against
 * a port where nothing is served. The listener from source() records each callback into the shared
 * events list in order. The done latch is released by the third recorded entry or by the first
 * error, so each test waits on it once and then compares the whole list.
 */
package com.welnetia.gateway.client.html5;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * EventSource over HttpRequestProxy and the bridge's real HTTP requests.
 */
class EventSourceTest {

    /**
     * Holds "open", each message's data and "error", in callback order; a copy-on-write list, so
     * the test thread can read it while callbacks add to it.
     */
    private final List<String> events = new CopyOnWriteArrayList<String>();
    /**
     * One-shot latch: counted down when the list reaches three entries, or on any error.
     */
    private final CountDownLatch done = new CountDownLatch(1);

    private EventSource source() {
        EventSource source = new EventSource();
        source.addEventSourceListener(new EventSourceListener() {
            @Override
            public void onOpen(EventSourceEvent event) {
                events.add("open");
            }

            @Override
            public void onMessage(EventSourceEvent event) {
                events.add(event.getData());
                // Three entries means "open" plus two messages, e.g. ["open", "first", "second"].
                if (events.size() == 3) {
                    done.countDown();
                }
            }

            @Override
            public void onError(EventSourceEvent event) {
                events.add("error");
                // An error releases the latch at once, so the failure test doesn't have to wait
                // out the timeout.
                done.countDown();
            }
        });
        return source;
    }

    @Test
    void deliversTheEventsOfAStream() throws Exception {
        // Port 0 lets the OS pick a free loopback port, which is read back with
        // getAddress().getPort() when building the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/events", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "text/event-stream");
            // A length of 0 tells HttpServer the body has no fixed length, so it is streamed
            // chunked until the stream is closed.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                // Under the event-stream format the ": comment" line is ignored, "id: 1" sets the
                // last event id, and the blank line ends the event.
                out.write(": comment\nid: 1\ndata: first\n\n".getBytes(StandardCharsets.UTF_8));
                // Flushes so the first event goes out on its own before the second is written.
                out.flush();
                // Named "tick" and carrying no id, yet its data still reaches onMessage and the
                // last event id stays "1".
                out.write("event: tick\ndata: second\n\n".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        try {
            EventSource source = source();
            source.connect("http://localhost:" + server.getAddress().getPort() + "/events");
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertEquals(List.of("open", "first", "second"), events);
            assertEquals("1", source.lastEventId);
            source.disconnect();
        } finally {
            server.stop(0);
        }
    }

    @Test
    void reportsAnErrorWhenNothingServesTheUrl() throws Exception {
        // No server is started on this port, so the connection fails.
        int port = freePort();
        EventSource source = source();
        source.connect("http://localhost:" + port + "/events");
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // "open" is still recorded before the failure is reported.
        assertEquals(List.of("open", "error"), events);
    }
}
