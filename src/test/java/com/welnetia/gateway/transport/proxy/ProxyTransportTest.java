package com.welnetia.gateway.transport.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.nio.charset.StandardCharsets;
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
import org.welnetia.gateway.server.context.resolve.DefaultServiceContext;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;

import com.welnetia.gateway.transport.socks.SocksTransportTest;

/** proxy:// connects as the host makes them: with no proxy selected, and through a SOCKS proxy (the socks accept). */
class ProxyTransportTest {

    /**
     * Shared by every context a test makes, and shut down in dispose after the accept is unbound.
     */
    private final SchedulerProvider schedulers = new SchedulerProvider();
    /**
     * Set by echo, which each test calls, and unbound in dispose; the connecting contexts are not
     * kept.
     */
    private DefaultServiceContext accept;

    /**
     * Each call builds a fresh context with an empty configuration, so the accept and the
     * connecting contexts share only the scheduler provider.
     */
    private DefaultServiceContext context(String uri, Map<String, Object> options) throws Exception {
        return SocksTransportTest.context(schedulers, new Properties(), uri, options);
    }

    /** Accepts with a handler that answers each message with the message and a "!". */
    private void echo(String uri, Map<String, Object> options) throws Exception {
        accept = SocksTransportTest.echo(context(uri, options));
    }

    /** The JVM's proxy settings: the SOCKS proxy for socket connects, loopback targets included. */
    private static void selectSocksProxy(int port) {
        // These are JVM-wide system properties, so they stay in force for every later socket
        // connect in the JVM until dispose clears them.
        System.setProperty("socksProxyHost", "localhost");
        System.setProperty("socksProxyPort", String.valueOf(port));
        System.setProperty("socksNonProxyHosts", "");
    }

    @AfterEach
    void dispose() {
        // The properties are cleared before the unbind, so the JVM is back to direct connects even
        // if the unbind throws.
        System.clearProperty("socksProxyHost");
        System.clearProperty("socksProxyPort");
        System.clearProperty("socksNonProxyHosts");
        accept.unbind(accept.getAccepts(), null);
        schedulers.shutdownNow();
    }

    /**
     * Connects with a fresh context whose lists hold the same proxy URI, and the handler queues
     * each received buffer as a UTF-8 string. Only the await is asserted here, so callers check
     * isConnected themselves.
     */
    private ConnectFuture connect(String uri, BlockingQueue<String> received) throws Exception {
        ConnectFuture future = context(uri, Map.of()).connect(uri, new IoHandlerAdapter() {
            @Override
            public void messageReceived(IoSession session, Object message) throws Exception {
                received.add(((IoBuffer) message).getString(StandardCharsets.UTF_8.newDecoder()));
            }
        }, null);
        assertTrue(future.await(10, TimeUnit.SECONDS), "connect done in time");
        return future;
    }

    private String roundTrip(String uri) throws Exception {
        // Capacity 1 fits the single expected answer, and add throws on a second message.
        BlockingQueue<String> received = new ArrayBlockingQueue<>(1);
        ConnectFuture future = connect(uri, received);
        // The assertion message is the connect's exception, so a failed connect reports its cause.
        assertTrue(future.isConnected(), String.valueOf(future.getException()));
        future.getSession().write(IoBuffer.wrap("ping".getBytes(StandardCharsets.UTF_8)));
        // Returns null after ten seconds without an answer, so the assertEquals fails instead of
        // hanging.
        return received.poll(10, TimeUnit.SECONDS);
    }

    @Test
    void withNoProxySelectedTheTargetIsConnectedDirectly() throws Exception {
        int port = freePort();
        echo("tcp://localhost:" + port, Map.of());
        assertEquals("ping!", roundTrip("proxy://localhost:" + port));
    }

    @Test
    void aSelectedSocksProxyCarriesTheConnectionWithSocks4a() throws Exception {
        int proxyPort = freePort();
        echo("socks://localhost:" + proxyPort, Map.of());
        selectSocksProxy(proxyPort);
        // Nothing in this test binds 61613, so an echoed "ping!" shows that the socks accept on
        // proxyPort carried the connect.
        assertEquals("ping!", roundTrip("proxy://127.0.0.1:61613"));
    }

    @Test
    void aConnectTheSocksProxyRefusesFails() throws Exception {
        int proxyPort = freePort();
        echo("tcp://backend.internal:61613", Map.of("tcp.transport", "socks://localhost:" + proxyPort));
        selectSocksProxy(proxyPort);
        // connect asserts only that the future completes, so a refused connect still returns here
        // for the checks below.
        ConnectFuture future = connect("proxy://127.0.0.1:61613", new ArrayBlockingQueue<>(1));
        assertFalse(future.isConnected());
        // the proxy's refusal, not a direct connect's failure
        assertEquals("Connection failed", future.getException().getMessage());
    }
}
