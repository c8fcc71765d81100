package com.welnetia.gateway.service.proxy.extension;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.security.auth.Subject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.welnetia.gateway.server.context.resolve.DefaultServiceContext;
import org.welnetia.gateway.server.context.resolve.DefaultServiceProperties;
import org.welnetia.gateway.server.transport.IoWorkers;
import org.welnetia.gateway.service.AcceptOptionsContext;
import org.welnetia.gateway.service.amqp.amqp091.codec.AmqpCodecFactory;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;
import org.welnetia.mina.core.session.AbstractIoSessionEx;
import org.welnetia.mina.filter.codec.ProtocolCodecFilter;

import com.welnetia.gateway.jms.server.service.proxy.handler.JmsProxyHandler;
import com.welnetia.gateway.server.spi.ProtocolInjection;
import com.welnetia.gateway.service.amqp.spi.AmqpPrincipal;

/**
 * The proxy-service extensions as the host's proxy accept handler calls them: the build's proxy handler (the
 * jms.proxy service's) between a tcp accept and a backend socket of the test, the accepted session given its
 * Subject when it is set up, as a login would.
 */
class ProxyServiceExtensionsTest {

    private final SchedulerProvider schedulers = new SchedulerProvider();
    private final AtomicReference<AbstractIoSessionEx> accepted = new AtomicReference<>();
    private DefaultServiceContext context;
    private ServerSocket backend;

    @AfterEach
    void stop() throws IOException {
        if (context != null) {
            context.dispose();
        }
        schedulers.shutdownNow();
        backend.close();
    }

    /** Starts the proxy; with amqp, both its sides speak AMQP through the codec. Returns its port. */
    private int proxy(Subject subject, String virtualHost, boolean amqp) throws Exception {
        backend = new ServerSocket(0);
        int port = freePort();
        DefaultServiceProperties properties = new DefaultServiceProperties();
        if (virtualHost != null) {
            properties.put("virtual.host", virtualHost);
        }
        context = new DefaultServiceContext("proxy", "jms.proxy", List.of("tcp://localhost:" + port),
                List.of("tcp://localhost:" + backend.getLocalPort()), properties, new AcceptOptionsContext(Map.of()),
                new IoWorkers(schedulers, 2));
        JmsProxyHandler handler = new JmsProxyHandler(LoggerFactory.getLogger("proxy"), true);
        handler.setConnectURIs(context.getConnects());
        handler.setServiceContext(context);
        handler.initServiceConnectManager(null);
        if (amqp) {
            handler.setConnectSessionInitializer((session, future) ->
                    session.getFilterChain().addLast("codec", new ProtocolCodecFilter(new AmqpCodecFactory())));
        }
        context.bind(context.getAccepts(), handler, context.getAcceptOptionsContext(), (session, future) -> {
            AbstractIoSessionEx acceptSession = (AbstractIoSessionEx) session;
            acceptSession.setSubject(subject);
            accepted.set(acceptSession);
            if (amqp) {
                session.getFilterChain().addLast("codec", new ProtocolCodecFilter(new AmqpCodecFactory()));
            }
        });
        return port;
    }

    private static Subject subject(Principal principal) {
        return new Subject(false, Set.of(principal), Set.of(), Set.of());
    }

    private static byte[] read(Socket socket, int length) throws IOException {
        socket.setSoTimeout(10000);
        return socket.getInputStream().readNBytes(length);
    }

    private static void assertClosed(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        assertEquals(-1, in.read());
    }

    @Test
    void injectedBytesGoFirstAndAnInjectionChangeCloses() throws Exception {
        int port = proxy(subject(injection("INJECTED\n")), null, false);
        try (Socket client = new Socket("localhost", port)) {
            client.getOutputStream().write("client bytes".getBytes(StandardCharsets.US_ASCII));
            try (Socket server = backend.accept()) {
                assertEquals("INJECTED\nclient bytes", new String(read(server, 21), StandardCharsets.US_ASCII));

                accepted.get().setSubject(subject(injection("OTHER\n")));
                assertClosed(server);
                assertClosed(client);
            }
        }
    }

    @Test
    void amqpCredentialsAndVirtualHostArePromoted() throws Exception {
        int port = proxy(subject(amqp("promoted", "secret")), "/promoted", true);
        byte[] header = {'A', 'M', 'Q', 'P', 0, 0, 9, 1};
        try (Socket client = new Socket("localhost", port)) {
            client.getOutputStream().write(concat(header, startOk("\0guest\0guest"), open("/")));
            try (Socket server = backend.accept()) {
                byte[] expected = concat(header, startOk("\0promoted\0secret"), open("/promoted"));
                assertArrayEquals(expected, read(server, expected.length));

                accepted.get().setSubject(subject(amqp("promoted", "changed")));
                assertClosed(server);
            }
        }
    }

    private static ProtocolInjection injection(String text) {
        return new ProtocolInjection() {
            @Override
            public String getName() {
                return "injection";
            }

            @Override
            public byte[] getInjectableBytes() {
                return text.getBytes(StandardCharsets.US_ASCII);
            }
        };
    }

    private static AmqpPrincipal amqp(String name, String password) {
        return new AmqpPrincipal() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public char[] getPassword() {
                return password.toCharArray();
            }
        };
    }

    /** Connection.Start-Ok with PLAIN, a client property (product = "test") and locale en_US. */
    private static byte[] startOk(String response) throws IOException {
        ByteArrayOutputStream table = new ByteArrayOutputStream();
        DataOutputStream t = new DataOutputStream(table);
        shortString(t, "product");
        t.writeByte('S');
        t.writeInt(4);
        t.writeBytes("test");
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        DataOutputStream p = new DataOutputStream(payload);
        p.writeShort(10);
        p.writeShort(11);
        p.writeInt(table.size());
        table.writeTo(p);
        shortString(p, "PLAIN");
        p.writeInt(response.length());
        p.writeBytes(response);
        shortString(p, "en_US");
        return frame(payload.toByteArray());
    }

    /** Connection.Open of the virtual host, its reserved fields empty. */
    private static byte[] open(String virtualHost) throws IOException {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        DataOutputStream p = new DataOutputStream(payload);
        p.writeShort(10);
        p.writeShort(40);
        shortString(p, virtualHost);
        shortString(p, "");
        p.writeByte(0);
        return frame(payload.toByteArray());
    }

    private static void shortString(DataOutputStream out, String value) throws IOException {
        out.writeByte(value.length());
        out.writeBytes(value);
    }

    private static byte[] frame(byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        DataOutputStream f = new DataOutputStream(frame);
        f.writeByte(1);
        f.writeShort(0);
        f.writeInt(payload.length);
        f.write(payload);
        f.writeByte(0xCE);
        return frame.toByteArray();
    }

    private static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            all.write(part);
        }
        return all.toByteArray();
    }
}
