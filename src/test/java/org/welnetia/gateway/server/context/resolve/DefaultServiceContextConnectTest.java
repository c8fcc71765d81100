package org.welnetia.gateway.server.context.resolve;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.transport.IoWorkers;
import org.welnetia.gateway.service.AcceptOptionsContext;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;
import org.welnetia.mina.core.session.IoSessionEx;

import com.welnetia.gateway.transport.socks.SocksTransportTest;

/** The host's outgoing connects: a ws:// client round trip (handshake, masked frames) against the host's own ws:// accept. */
class DefaultServiceContextConnectTest {

    private final SchedulerProvider schedulers = new SchedulerProvider();
    private DefaultServiceContext context;

    private DefaultServiceContext context(String accept) throws Exception {
        context = new DefaultServiceContext("test", "test", List.of(accept), List.of(),
                new DefaultServiceProperties(), new AcceptOptionsContext(new HashMap<>()), new IoWorkers(schedulers, 2));
        return context;
    }

    @AfterEach
    void dispose() {
        // the I/O threads are daemons; they stay for the sockets' last events
        context.dispose();
    }

    @Test
    void wsConnectHandshakesAndRoundTripsFramesWithHostAccept() throws Exception {
        String uri = "ws://localhost:" + freePort() + "/echo";
        DefaultServiceContext context = context(uri);
        SocksTransportTest.echo(context);

        BlockingQueue<String> received = new ArrayBlockingQueue<>(1);
        ConnectFuture future = context.connect(uri, new IoHandlerAdapter() {
            @Override
            public void messageReceived(IoSession session, Object message) throws Exception {
                received.add(((IoBuffer) message).getString(StandardCharsets.UTF_8.newDecoder()));
            }
        }, null);
        assertTrue(future.await(5, TimeUnit.SECONDS));
        assertTrue(future.isConnected(), String.valueOf(future.getException()));
        assertTrue(future.getSession() instanceof IoSessionEx);
        future.getSession().write(IoBuffer.wrap("ping".getBytes(StandardCharsets.UTF_8)));
        assertEquals("ping!", received.poll(5, TimeUnit.SECONDS));
    }
}
