/*
 * Starts a single jms service for the whole class, using conf/jms.properties with its tcp and ws
 * accept URIs moved to free ports, and runs several kinds of client against it. Plain-socket STOMP
 * tests cover subscribe, send, receipts, one pending acknowledgment per queue subscription,
 * ack-mode checks and a decoder refusal. A JDK WebSocket client sends STOMP in binary frames. A
 * Bump client, built from the MINA encoder and decoder over a DummySession, talks on the same tcp
 * port as STOMP. Finally, the JMS client example is run and its printed output compared. The STOMP
 * and Bump tests each use their own destination names, since they share one running service.
 */
package com.welnetia.gateway.jms.server.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import com.welnetia.gateway.jms.client.example.JmsClientExample;
import com.welnetia.gateway.jms.client.stomp.StompInitialContextFactory;
import com.welnetia.gateway.jms.server.bump.codec.BumpMessageDecoder;
import com.welnetia.gateway.jms.server.bump.codec.BumpMessageEncoder;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage.DestinationKind;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSendTextMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsTextMessage;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Hashtable;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.DummySession;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.AbstractProtocolDecoderOutput;
import org.apache.mina.filter.codec.AbstractProtocolEncoderOutput;
import org.apache.mina.core.future.WriteFuture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;
import org.welnetia.mina.core.buffer.SimpleBufferAllocatorEx;

/**
 * The jms service as its user runs it: the stand-in host's Launcher with the shipped
 * conf/jms.properties (its accepts moved to free ports), ActiveMQ in process, and clients over
 * tcp (STOMP), ws (STOMP in binary frames), Bump, and the JMS client example.
 */
class JmsServiceJobTest {

    /**
     * Static because the service is started once in the static BeforeAll method and read by the
     * nested client classes.
     */
    private static int tcpPort;
    private static int wsPort;
    private static Launcher launcher;

    @BeforeAll
    static void start() throws Exception {
        tcpPort = freePort();
        wsPort = freePort();
        // Replaces the whole accept URIs, so only these two exact addresses change; the rest of
        // the shipped config is used as is.
        String config = new String(Files.readAllBytes(Paths.get("conf/jms.properties")), StandardCharsets.UTF_8)
                .replace("tcp://localhost:61613", "tcp://localhost:" + tcpPort)
                .replace("ws://localhost:8001/jms", "ws://localhost:" + wsPort + "/jms");
        Path file = Files.createTempFile("jms", ".properties");
        Files.write(file, config.getBytes(StandardCharsets.UTF_8));
        launcher = Launcher.start(file);
    }

    @AfterAll
    static void stop() {
        // Stops the single Launcher shared by every test, after all of them have run.
        launcher.stop();
    }

    /** The shared plain-socket STOMP client, on the service's tcp port. */
    static final class Stomp extends JmsProxyServiceTest.Stomp {
        Stomp() throws Exception {
            super(tcpPort);
        }
    }

    @Test
    void stompOverTcpSubscribesSendsAcksAndReportsErrors() throws Exception {
        try (Stomp subscriber = new Stomp(); Stomp sender = new Stomp()) {
            subscriber.send("CONNECT\naccept-version:1.0\n\n");
            assertEquals("CONNECTED\n\n", subscriber.receive());
            subscriber.send("SUBSCRIBE\ndestination:/topic/prices\nid:t/prices\nreceipt:sub-t\n\n");
            assertEquals("RECEIPT\nreceipt-id:sub-t\n\n", subscriber.receive());
            subscriber.send("SUBSCRIBE\ndestination:/queue/orders\nid:q/orders\nack:client-individual\nreceipt:sub-q\n\n");
            assertEquals("RECEIPT\nreceipt-id:sub-q\n\n", subscriber.receive());

            // A CONNECT with no headers at all is also accepted, and the reply CONNECTED frame
            // carries no headers.
            sender.send("CONNECT\n\n");
            assertEquals("CONNECTED\n\n", sender.receive());
            // The custom x-region header is expected to come through as a header of the delivered
            // MESSAGE, as the next assertions check.
            sender.send("SEND\ndestination:/topic/prices\nreceipt:s1\nx-region:eu\n\nprice 42");
            assertEquals("RECEIPT\nreceipt-id:s1\n\n", sender.receive());
            String message = subscriber.receive();
            assertTrue(message.startsWith("MESSAGE\n") && message.endsWith("\n\nprice 42"), message);
            assertTrue(message.contains("\nsubscription:t/prices\n") && message.contains("\ndestination:/topic/prices\n")
                    && message.contains("\nx-region:eu\n"), message);

            // one pending acknowledgment per queue subscription: the second order waits for the ACK (the
            // consumer is paused once the first is delivered, so the second is sent after that)
            sender.send("SEND\ndestination:/queue/orders\nreceipt:s2\n\norder 1");
            // Waiting for the receipt before reading ensures the first order has been published.
            assertEquals("RECEIPT\nreceipt-id:s2\n\n", sender.receive());
            String first = subscriber.receive();
            assertTrue(first.endsWith("\n\norder 1") && first.contains("\nsubscription:q/orders\n"), first);
            sender.send("SEND\ndestination:/queue/orders\nreceipt:s3\n\norder 2");
            assertEquals("RECEIPT\nreceipt-id:s3\n\n", sender.receive());
            // With a 500 ms timeout, the expected SocketTimeoutException shows the second order is
            // held back until the ACK; the longer timeout is restored afterwards.
            subscriber.socket.setSoTimeout(500);
            assertThrows(java.net.SocketTimeoutException.class, subscriber::receive);
            subscriber.socket.setSoTimeout(10000);
            // Extracts the message-id header value; for example, "MESSAGE\nmessage-id:abc\n..."
            // yields "abc".
            String messageId = first.replaceAll("(?s).*\nmessage-id:([^\n]*)\n.*", "$1");
            subscriber.send("ACK\nmessage-id:" + messageId + "\nsubscription:q/orders\nreceipt:a1\n\n");
            // After the ACK, the receipt and the held-back second order may arrive in either
            // order, so both frames are read and sorted by their first word.
            String one = subscriber.receive();
            String other = subscriber.receive();
            assertEquals("RECEIPT\nreceipt-id:a1\n\n", one.startsWith("RECEIPT") ? one : other);
            assertTrue((one.startsWith("RECEIPT") ? other : one).endsWith("\n\norder 2"));

            // A SEND with no destination header must produce an ERROR that names the missing
            // destination and echoes receipt s4.
            sender.send("SEND\nreceipt:s4\n\nno destination");
            String error = sender.receive();
            assertTrue(error.startsWith("ERROR\n") && error.contains("destination") && error.contains("\nreceipt:s4\n"), error);
        }
    }

    @Test
    void ackModesAreCheckedPerDestinationKind() throws Exception {
        // Each row pairs a refused frame with text its ERROR must contain. A queue with ack:auto
        // wants client-individual, a topic with ack:client wants auto, and an ACK for an unknown
        // subscription id is refused.
        String[][] cases = {
                { "SUBSCRIBE\ndestination:/queue/q9\nid:q/q9\nack:auto\nreceipt:r\n\n", "expected \"client-individual\"" },
                { "SUBSCRIBE\ndestination:/topic/t9\nid:t/t9\nack:client\nreceipt:r\n\n", "expected \"auto\"" },
                { "ACK\nmessage-id:x\nsubscription:q/none\nreceipt:r\n\n", "Unrecognized subscription id: \"q/none\"" } };
        for (String[] refused : cases) {
            // A new connection for each case, because every refusal ends with a DISCONNECTED
            // frame.
            try (Stomp client = new Stomp()) {
                client.send("CONNECT\n\n");
                assertEquals("CONNECTED\n\n", client.receive());
                client.send(refused[0]);
                String error = client.receive();
                assertTrue(error.startsWith("ERROR\n") && error.contains(refused[1]) && error.contains("\nreceipt:r\n"), error);
                assertEquals("DISCONNECTED\n\n", client.receive());
            }
        }
    }

    @Test
    void aFrameTheDecoderRefusesGetsAnErrorAndAClose() throws Exception {
        try (Stomp client = new Stomp()) {
            client.send("CONNECT\n\n");
            assertEquals("CONNECTED\n\n", client.receive());
            // A map content type without a content-length header is refused by the decoder itself.
            client.send("SEND\ndestination:/queue/a\ncontent-type:application/x-map\nreceipt:m1\n\nbody");
            String error = client.receive();
            assertTrue(error.startsWith("ERROR\n") && error.contains("Map message must specify content-length"), error);
            assertEquals("DISCONNECTED\n\n", client.receive());
            // Null after DISCONNECTED shows the server closed the socket as well.
            assertNull(client.receive());
        }
    }

    @Test
    void anUnsubscribeRightAfterItsSubscribeIsReceipted() throws Exception {
        try (Stomp client = new Stomp()) {
            client.send("CONNECT\n\n");
            assertEquals("CONNECTED\n\n", client.receive());
            // Both frames go out in one write: the SUBSCRIBE ends at the literal NUL, and send
            // adds the second NUL. The SUBSCRIBE asks for no receipt, so the only expected reply
            // is the UNSUBSCRIBE's.
            client.send("SUBSCRIBE\ndestination:/topic/brief\nid:t/brief\n\n\0UNSUBSCRIBE\nid:t/brief\nreceipt:u1\n\n");
            assertEquals("RECEIPT\nreceipt-id:u1\n\n", client.receive());
        }
    }

    @Test
    void stompOverWebSocketInBinaryFrames() throws Exception {
        // Filled by the WebSocket listener's thread and polled by the test with timeouts, so a
        // missing frame fails the test instead of blocking it.
        BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        WebSocket ws = HttpClient.newHttpClient().newWebSocketBuilder()
                .buildAsync(URI.create("ws://localhost:" + wsPort + "/jms"), new WebSocket.Listener() {
                    // Kept across onBinary calls, so a STOMP frame split over several WebSocket
                    // messages is still joined before its NUL.
                    private final ByteArrayOutputStream frame = new ByteArrayOutputStream();

                    @Override
                    public CompletionStage<?> onBinary(WebSocket webSocket, ByteBuffer data, boolean last) {
                        while (data.hasRemaining()) {
                            byte b = data.get();
                            if (b == 0) {
                                // Leading newlines are stripped, as heart-beats, before the frame
                                // is queued.
                                frames.add(new String(frame.toByteArray(), StandardCharsets.UTF_8).replaceFirst("^\n+", ""));
                                frame.reset();
                            } else {
                                frame.write(b);
                            }
                        }
                        // The JDK WebSocket delivers no further messages until more are requested,
                        // so each call asks for one more.
                        webSocket.request(1);
                        // A null return lets the WebSocket reuse the data buffer at once; the
                        // bytes have already been copied.
                        return null;
                    }
                }).get(10, TimeUnit.SECONDS);
        try {
            ws.sendBinary(ByteBuffer.wrap("CONNECT\n\n\0".getBytes(StandardCharsets.UTF_8)), true).get(10, TimeUnit.SECONDS);
            assertEquals("CONNECTED\n\n", frames.poll(10, TimeUnit.SECONDS));
            ws.sendBinary(ByteBuffer.wrap("SUBSCRIBE\ndestination:/topic/ws\nid:t/ws\nreceipt:r1\n\n\0".getBytes(StandardCharsets.UTF_8)), true)
                    .get(10, TimeUnit.SECONDS);
            assertEquals("RECEIPT\nreceipt-id:r1\n\n", frames.poll(10, TimeUnit.SECONDS));
            ws.sendBinary(ByteBuffer.wrap("SEND\ndestination:/topic/ws\nreceipt:r2\n\nover ws\0".getBytes(StandardCharsets.UTF_8)), true)
                    .get(10, TimeUnit.SECONDS);
            String first = frames.poll(10, TimeUnit.SECONDS);
            String second = frames.poll(10, TimeUnit.SECONDS);
            // The receipt and the MESSAGE may arrive in either order; the identity comparison
            // picks the other frame.
            String message = first.startsWith("MESSAGE") ? first : second;
            assertTrue(message.endsWith("\n\nover ws") && message.contains("\nsubscription:t/ws\n"), message);
            assertEquals("RECEIPT\nreceipt-id:r2\n\n", message == first ? second : first);
        } finally {
            // Closes the connection at once, without a closing handshake.
            ws.abort();
        }
    }

    /** A Bump connection: 001's own Bump encoder and (client) decoder over a plain socket. */
    static final class Bump implements AutoCloseable {
        /**
         * Opened on the same tcp port as the STOMP clients, so the service is expected to accept
         * Bump there too.
         */
        final Socket socket = new Socket("localhost", tcpPort);
        /**
         * The encoder and decoder need a session; a DummySession supplies one with no real
         * transport.
         */
        final IoSession session = new DummySession();
        final BumpMessageEncoder encoder = new BumpMessageEncoder(SimpleBufferAllocatorEx.INSTANCE);
        final BumpMessageDecoder decoder = new BumpMessageDecoder(SimpleBufferAllocatorEx.INSTANCE, true);
        /**
         * One read may decode into several messages, so the extras are kept for the next receive
         * calls.
         */
        final Queue<Object> decoded = new ArrayDeque<>();

        Bump() throws Exception {
            socket.setSoTimeout(10000);
        }

        void send(JmsMessage message) throws Exception {
            // Collects the encoded buffers; flush is a no-op because the bytes are written
            // straight to the socket below.
            AbstractProtocolEncoderOutput out = new AbstractProtocolEncoderOutput() {
                @Override
                public WriteFuture flush() {
                    return null;
                }
            };
            encoder.encode(session, message, out);
            // Copies each buffer's remaining bytes and writes them to the socket in order.
            for (Object buffer : out.getMessageQueue()) {
                IoBuffer buf = (IoBuffer) buffer;
                byte[] bytes = new byte[buf.remaining()];
                buf.get(bytes);
                socket.getOutputStream().write(bytes);
            }
        }

        JmsMessage receive() throws Exception {
            byte[] bytes = new byte[8192];
            // Keeps reading and decoding until at least one whole message is decoded.
            while (decoded.isEmpty()) {
                int n = socket.getInputStream().read(bytes);
                // read returns -1 at end of stream, which fails the test with "closed".
                assertTrue(n > 0, "closed");
                AbstractProtocolDecoderOutput out = new AbstractProtocolDecoderOutput() {
                    @Override
                    public void flush(NextFilter nextFilter, IoSession s) {
                    }
                };
                decoder.decode(session, IoBuffer.wrap(bytes, 0, n), out);
                decoded.addAll(out.getMessageQueue());
            }
            // Returns the oldest decoded message first.
            return (JmsMessage) decoded.poll();
        }

        @Override
        public void close() throws Exception {
            socket.close();
        }
    }

    @Test
    void bumpClientConnectsSubscribesSendsAndReceives() throws Exception {
        try (Bump bump = new Bump()) {
            JmsConnectMessage connect = new JmsConnectMessage();
            bump.send(connect);
            assertTrue(bump.receive() instanceof JmsConnectedMessage);

            JmsSubscribeMessage subscribe = new JmsSubscribeMessage();
            subscribe.setDestination(DestinationKind.TOPIC, "bump");
            subscribe.setId("t/bump");
            // The receipt is given as UTF-8 bytes; the RECEIPT's receipt-id is decoded the same
            // way below.
            subscribe.setReceipt(StandardCharsets.UTF_8.encode("r1"));
            bump.send(subscribe);
            JmsReceiptMessage receipt = (JmsReceiptMessage) bump.receive();
            assertEquals("r1", StandardCharsets.UTF_8.decode(receipt.getReceiptId()).toString());

            JmsSendTextMessage send = new JmsSendTextMessage();
            send.setDestination(DestinationKind.TOPIC, "bump");
            send.setBody("over bump");
            // The int property 7 must come back on the delivered text message, as checked at the
            // end.
            send.setPropertyValue("n", 7);
            send.setReceipt(StandardCharsets.UTF_8.encode("r2"));
            bump.send(send);
            JmsMessage first = bump.receive();
            JmsMessage second = bump.receive();
            // As over STOMP, the MESSAGE and the RECEIPT may come in either order.
            JmsTextMessage message = (JmsTextMessage) (first instanceof JmsTextMessage ? first : second);
            assertTrue((first == message ? second : first) instanceof JmsReceiptMessage);
            assertEquals("over bump", StandardCharsets.UTF_8.decode(message.getBody()).toString());
            assertEquals(7, message.getPropertyValue("n"));
        }
    }

    @Test
    void jmsClientExampleRunsAgainstTheService() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Swaps System.out to capture what the example prints; the finally block restores it even
        // if main throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            JmsClientExample.main(new String[] { "ws://localhost:" + wsPort + "/jms" });
        } finally {
            System.setOut(out);
        }
        // The exact lines, in this order, that the example must print against the service.
        assertEquals("topic: hello topic origin=example\ndurable: hello topic\nqueue bytes: 3 bytes\n"
                + "queue map: item=widget qty=7\nqueue after commit: committed\nclosed\n", printed.toString("UTF-8"));

        Hashtable<String, String> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, StompInitialContextFactory.class.getName());
        // The provider URL points at a fresh free port where nothing listens. The lookup must
        // still succeed, and only createConnection must throw JMSException.
        env.put(Context.PROVIDER_URL, "ws://localhost:" + freePort() + "/jms");
        ConnectionFactory nobodyThere = (ConnectionFactory) new InitialContext(env).lookup("ConnectionFactory");
        assertThrows(JMSException.class, nobodyThere::createConnection);
    }
}
