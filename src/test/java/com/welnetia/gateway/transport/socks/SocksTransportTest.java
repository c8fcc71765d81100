/*
 * Builds host service contexts around socks URIs to test the socks transport as a service binds
 * and connects it. The static context and echo helpers are also used by the proxy test: echo binds
 * an accept that answers "ping" with "ping!", and roundTrip connects through a second context and
 * returns the answer. Other tests speak raw SOCKS5 bytes to a forward accept or to a reverse
 * listener and read the refusal status. Contexts made by the instance helper are recorded, so
 * dispose can unbind them before the scheduler provider is shut down.
 */
package com.welnetia.gateway.transport.socks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.io.DataInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.security.SecurityContext;
import org.welnetia.gateway.server.context.resolve.DefaultServiceContext;
import org.welnetia.gateway.server.context.resolve.DefaultServiceProperties;
import org.welnetia.gateway.server.transport.IoWorkers;
import org.welnetia.gateway.service.AcceptOptionsContext;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;

/** The socks transport as the host binds and connects it for a service: reverse retries, socks+ssl, refusals. */
public class SocksTransportTest {

    /**
     * One provider serves every context of a test, so shutting it down in dispose stops all their
     * workers.
     */
    private final SchedulerProvider schedulers = new SchedulerProvider();
    /**
     * The same Properties object goes to every context and to its SecurityContext, so the ssl test
     * sets its keystore entries before it makes any context.
     */
    private final Properties configuration = new Properties();
    private final List<DefaultServiceContext> contexts = new ArrayList<>();

    /** A service context of the host with the given accept or connect URI and options. */
    public static DefaultServiceContext context(SchedulerProvider schedulers, Properties configuration, String uri,
            Map<String, Object> options) throws Exception {
        // The bridge factory receives this same map object, and the address and bridge factories
        // are put into it afterwards.
        Map<String, Object> resources = new HashMap<>();
        resources.put("schedulerProvider", schedulers);
        resources.put("configuration", configuration);
        resources.put("securityContext", new SecurityContext(configuration));
        ResourceAddressFactory addresses = new ResourceAddressFactory();
        BridgeServiceFactory bridges = new BridgeServiceFactory(resources);
        resources.put("resourceAddressFactory", addresses);
        resources.put("bridgeServiceFactory", bridges);
        // The URI is both the accept list and the connect list, so one context can act as either
        // end. The options are copied into a mutable map for the accept options.
        DefaultServiceContext context = new DefaultServiceContext("test", "test", List.of(uri), List.of(uri),
                new DefaultServiceProperties(), new AcceptOptionsContext(new HashMap<>(options)), new IoWorkers(schedulers, 1));
        // Wires the transports with the given options, such as tcp.transport naming a socks URI
        // beneath the tcp one.
        context.setTransports(bridges, addresses, options);
        return context;
    }

    private DefaultServiceContext context(String uri, Map<String, Object> options) throws Exception {
        DefaultServiceContext context = context(schedulers, configuration, uri, options);
        contexts.add(context);
        return context;
    }

    /** Accepts on the context with a handler that answers each message with the message and a "!". */
    public static DefaultServiceContext echo(DefaultServiceContext context) throws Exception {
        context.bind(context.getAccepts(), new IoHandlerAdapter() {
            @Override
            public void messageReceived(IoSession session, Object message) {
                IoBuffer in = (IoBuffer) message;
                // Copies all remaining bytes and then adds '!'. For example, "ping" (4 bytes)
                // fills a 5-byte buffer as "ping!", and flip makes that buffer readable from its
                // start for the write.
                session.write(IoBuffer.allocate(in.remaining() + 1).put(in).put((byte) '!').flip());
            }
        }, context.getAcceptOptionsContext(), null);
        return context;
    }

    private DefaultServiceContext echo(String accept, Map<String, Object> options) throws Exception {
        return echo(context(accept, options));
    }

    @AfterEach
    void dispose() {
        // Connect-only contexts are unbound too, since their accept list holds the same URI.
        contexts.forEach(context -> context.unbind(context.getAccepts(), null));
        schedulers.shutdownNow();
    }

    /** Connects through the context, sends "ping" and returns what comes back. */
    static String roundTrip(DefaultServiceContext context, String connect) throws Exception {
        // Sized for the one answer expected.
        BlockingQueue<String> received = new ArrayBlockingQueue<>(1);
        ConnectFuture future = context.connect(connect, new IoHandlerAdapter() {
            @Override
            public void messageReceived(IoSession session, Object message) throws Exception {
                received.add(((IoBuffer) message).getString(StandardCharsets.UTF_8.newDecoder()));
            }
        }, null);
        // await only says the connect finished; isConnected then tells success from failure, with
        // the exception as the message.
        assertTrue(future.await(10, TimeUnit.SECONDS), "connected in time");
        assertTrue(future.isConnected(), String.valueOf(future.getException()));
        future.getSession().write(IoBuffer.wrap("ping".getBytes(StandardCharsets.UTF_8)));
        return received.poll(10, TimeUnit.SECONDS);
    }

    @Test
    void reverseConnectorKeepsRetryingUntilItsPeerListens() throws Exception {
        // The socks port is only reserved here; nothing binds it until the client context below
        // calls bindConnectsIfNecessary.
        Map<String, Object> options = Map.of("tcp.transport", "socks://localhost:" + freePort(), "socks.mode", "reverse",
                "socks.retry.maximum.interval", "1");
        echo("tcp://backend.internal:61613", options);
        // nothing listens yet: the BIND connects fail and are retried, backing off to at most a second
        Thread.sleep(2500);
        DefaultServiceContext client = context("tcp://backend.internal:61613", options);
        // Binding the client's connects opens the reverse socks listener, and the accept's next
        // retry, at most about a second away, can then reach it.
        client.bindConnectsIfNecessary(client.getConnects());

        // roundTrip waits up to ten seconds for the connect, which is longer than one retry
        // interval.
        assertEquals("ping!", roundTrip(client, "tcp://backend.internal:61613"));
    }

    @Test
    void forwardConnectOverSocksSslReachesTheAcceptOfItsTarget(@TempDir Path dir) throws Exception {
        File keystore = dir.resolve("gateway.p12").toFile();
        // keytool writes a PKCS12 store holding one RSA key pair for CN=localhost, valid for two
        // days.
        Process keytool = new ProcessBuilder("keytool", "-genkeypair", "-alias", "gateway", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=localhost", "-validity", "2", "-storetype", "PKCS12", "-keystore", keystore.getPath(),
                "-storepass", "secret", "-keypass", "secret").inheritIO().start();
        // A non-zero exit means there is no usable keystore, so the test stops here.
        assertEquals(0, keytool.waitFor());
        configuration.setProperty("ssl.keystore", keystore.getPath());
        configuration.setProperty("ssl.keystore.password", "secret");
        // The keystore doubles as the truststore, so each side trusts the other's self-signed
        // certificate.
        configuration.setProperty("ssl.truststore", keystore.getPath());
        configuration.setProperty("ssl.truststore.password", "secret");

        // The accept and the connect below both take this option, so they meet at the same
        // socks+ssl port.
        Map<String, Object> options = Map.of("tcp.transport", "socks+ssl://localhost:" + freePort());
        echo("tcp://backend.internal:61613", options);

        assertEquals("ping!", roundTrip(context("tcp://backend.internal:61613", options), "tcp://backend.internal:61613"));
        assertTrue(Files.size(keystore.toPath()) > 0);
    }

    @Test
    void forwardAcceptRefusesABindAndAConnectToAnotherTarget() throws Exception {
        // A forward accept for backend.internal:61613 that listens for socks clients on this port.
        int port = freePort();
        echo("tcp://backend.internal:61613", Map.of("tcp.transport", "socks://localhost:" + port));

        // BIND (command 2) to 127.0.0.1:80: command not supported (7)
        assertEquals(7, command(port, new byte[] { 5, 2, 0, 1, 127, 0, 0, 1, 0, 80 }));
        // CONNECT to 127.0.0.1:80, which this accept doesn't carry: denied by the rules (2)
        assertEquals(2, command(port, new byte[] { 5, 1, 0, 1, 127, 0, 0, 1, 0, 80 }));
    }

    @Test
    void reverseListenerRefusesAConnectAndABindOfAnotherUri() throws Exception {
        int port = freePort();
        // Only the client context exists here, and binding its connects opens the reverse socks
        // listener on port.
        DefaultServiceContext client = context("tcp://backend.internal:61613",
                Map.of("tcp.transport", "socks://localhost:" + port, "socks.mode", "reverse"));
        client.bindConnectsIfNecessary(client.getConnects());

        // CONNECT: command not supported (7)
        assertEquals(7, command(port, new byte[] { 5, 1, 0, 1, 127, 0, 0, 1, 0, 80 }));
        // BIND of tcp://127.0.0.1:80, which no connect here waits for: address type not supported (8)
        assertEquals(8, command(port, new byte[] { 5, 2, 0, 1, 127, 0, 0, 1, 0, 80 }));
    }

    /** Greets with no authentication, sends the command and returns the reply's status; the accept then closes. */
    private static int command(int port, byte[] command) throws Exception {
        // Opens a fresh connection per command, since the accept closes after each reply.
        try (Socket socket = new Socket("localhost", port)) {
            socket.setSoTimeout(10_000);
            OutputStream out = socket.getOutputStream();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // Greeting of version 5, one method, and method 0 (no authentication); the answer must
            // choose method 0.
            out.write(new byte[] { 5, 1, 0 });
            byte[] method = new byte[2];
            in.readFully(method);
            assertArrayEquals(new byte[] { 5, 0 }, method);
            out.write(command);
            // The reply starts with version 5, followed by the status byte that this method
            // returns.
            assertEquals(5, in.read());
            int status = in.read();
            // The rest of the reply is read until the accept closes; if the accept stays open, the
            // ten-second timeout makes read throw.
            drain(in);
            return status;
        }
    }

    private static void drain(InputStream in) throws Exception {
        while (in.read() != -1) {
            // the reply's address, then the close
        }
    }
}
