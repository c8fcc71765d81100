/*
 * Checks two parts of the revalidate extension using a MINA session whose processor collects every
 * written message, and a scheduler that records the delays it is asked for without running the
 * tasks. The first test adds the extension's filter to the session's chain and writes raw buffers
 * and a text message. It expects a control-bytes message ahead of only those messages whose
 * content starts with the control bytes. The second test drives WsRevalidateCommand directly
 * through a proxy NextFilter and checks the delays it asks for and the message it sends.
 */
package com.welnetia.gateway.transport.ws.extension.revalidate;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.write.WriteRequest;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.resource.address.ResourceOptions;
import org.welnetia.gateway.security.RealmContext;
import org.welnetia.gateway.server.util.io.IoProcessorAdapter;
import org.welnetia.gateway.server.util.session.DummyIoSessionEx;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.transport.ws.WsBinaryMessage;
import org.welnetia.gateway.transport.ws.WsMessage;
import org.welnetia.gateway.transport.ws.WsTextMessage;
import org.welnetia.gateway.transport.ws.extension.ExtensionHeader;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.session.IoSessionEx;

/** The escaping of written messages, and the revalidate command's schedule and message. */
class RevalidateFilterTest {

    private static final byte[] CONTROL = RevalidateExtension.getControlBytes();

    /** Records the delays asked for; nothing it is given runs within a test. */
    private final List<Long> delays = new ArrayList<>();
    /**
     * Only this schedule overload is overridden; each requested delay is stored in milliseconds
     * before the task is queued a day away, so shutdownNow in shutdown() drops it unrun.
     */
    private final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1) {
        @Override
        public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
            delays.add(unit.toMillis(delay));
            return super.schedule(command, 1, TimeUnit.DAYS);
        }
    };
    /**
     * Messages in the order they reach the processor's flush, after the whole filter chain; the
     * assertions index into this list.
     */
    private final List<Object> written = new ArrayList<>();
    /**
     * The test reads written right after session.write returns, so it relies on writes being
     * flushed on the calling thread; Runnable::run, passed here, runs a task inline.
     */
    private final DummyIoSessionEx session = new DummyIoSessionEx(Thread.currentThread(), Runnable::run, new IoProcessorAdapter<IoSessionEx>() {
        @Override
        protected void flushInternal(IoSessionEx session, WriteRequest writeRequest) {
            written.add(writeRequest.getMessage());
        }
    });

    {
        session.setHandler(new org.apache.mina.core.service.IoHandlerAdapter());
    }

    @AfterEach
    void shutdown() {
        // shutdownNow drops the day-delayed tasks queued during the test and stops the scheduler's
        // thread.
        scheduler.shutdownNow();
    }

    @Test
    void aMessageThatStartsWithTheControlBytesIsPrecededByThemAlone() throws Exception {
        // Builds a ws address layered over http over tcp, each address given as the TRANSPORT
        // option of the next, for the extension's constructor.
        ResourceAddressFactory factory = new ResourceAddressFactory();
        ResourceOptions httpOptions = ResourceOptions.FACTORY.newResourceOptions();
        httpOptions.setOption(ResourceAddress.TRANSPORT, factory.newResourceAddress("tcp://localhost:1", ResourceOptions.FACTORY.newResourceOptions()));
        ResourceOptions wsOptions = ResourceOptions.FACTORY.newResourceOptions();
        wsOptions.setOption(ResourceAddress.TRANSPORT, factory.newResourceAddress("http://localhost:1/jms", httpOptions));
        RevalidateExtension extension = new RevalidateExtension(new ExtensionHeader("x-welnetia-http-revalidate"), null,
                new BridgeServiceFactory(), factory, scheduler, new RealmContext("demo", "demo", 60_000L),
                factory.newResourceAddress("ws://localhost:1/jms", wsOptions));
        // Added last, the filter sees each write before the processor records it.
        session.getFilterChain().addLast("revalidate", extension.getFilter());
        try {
            // escaped is the control bytes followed by "x", plain has no control bytes, and
            // shorter holds only the first control byte, which the assertions expect to pass
            // unescaped.
            IoBufferEx escaped = buffer(CONTROL, "x");
            IoBufferEx plain = buffer("x".getBytes(StandardCharsets.US_ASCII));
            IoBufferEx shorter = buffer(new byte[] {CONTROL[0]});
            session.write(escaped);
            session.write(new WsTextMessage(escaped));
            session.write(plain);
            session.write(shorter);

            // Worked count: escaped gives an escape message plus itself, and the text message does
            // the same, while plain and shorter give one each, so 2 + 2 + 1 + 1 = 6; index 3 is
            // the text message itself.
            assertEquals(6, written.size());
            // The escape for a raw buffer is a binary message holding exactly the control bytes,
            // written before the original.
            assertEquals(WsBinaryMessage.class, written.get(0).getClass());
            assertArrayEquals(CONTROL, bytes(((WsMessage) written.get(0)).getBytes()));
            // The original buffer follows as the same object, not a copy.
            assertSame(escaped, written.get(1));
            // The escape for a text message is itself a text message, so the escape's type follows
            // the type of the message it precedes.
            assertEquals(WsTextMessage.class, written.get(2).getClass());
            assertArrayEquals(CONTROL, bytes(((WsMessage) written.get(2)).getBytes()));
            assertSame(plain, written.get(4));
            assertSame(shorter, written.get(5));
        } finally {
            session.getFilterChain().remove("revalidate");
        }
    }

    @Test
    void theCommandAsksBeforeTheTimeoutAndClosesAtItUnlessCancelled() {
        List<Object> sent = new ArrayList<>();
        // Every call is taken as filterWrite(session, writeRequest): the message of args[1] is
        // recorded, so sent holds what the command writes, in order.
        NextFilter next = (NextFilter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {NextFilter.class},
                (proxy, method, args) -> sent.add(((WriteRequest) args[1]).getMessage()));

        // over twice five minutes: asked five minutes before the end
        WsRevalidateCommand command = new WsRevalidateCommand(session, next, URI.create("/jms/;a/1"), scheduler, 1_800_000L, null);
        // schedule() asks for 1_800_000 - 300_000 = 1_500_000 ms, the first delay recorded.
        command.schedule();
        // run() stands in for the scheduler firing: it sends the revalidate message and asks for
        // the 300_000 ms left until the timeout.
        command.run();
        // within: asked halfway
        new WsRevalidateCommand(session, next, URI.create("/jms/;a/2"), scheduler, 7L, null).schedule();
        // The three delays in call order, all in milliseconds through the scheduler's override.
        assertEquals(List.of(1_500_000L, 300_000L, 3L), delays);

        // sent.get(0) is what run() wrote for the first command.
        byte[] message = bytes(((WsBinaryMessage) sent.get(0)).getBytes());
        // The message is the control bytes followed by a space and the command's URI, here "
        // /jms/;a/1".
        assertArrayEquals(bytes(buffer(CONTROL, " /jms/;a/1")), message);

        // a revalidation cancels the timeout and asks again after the next period
        command.cancelTimeoutCommand();
        // The fourth delay is again 1_500_000, the same as the first schedule() asked for.
        assertEquals(1_500_000L, delays.get(3));
    }

    /**
     * IoBuffer.wrap uses the array as the buffer's content without copying, with position 0 and
     * all bytes remaining.
     */
    private static IoBufferEx buffer(byte[] bytes) {
        return new IoBufferEx(IoBuffer.wrap(bytes));
    }

    /**
     * Joins the control bytes and the ASCII bytes of text into one buffer, control bytes first.
     */
    private static IoBufferEx buffer(byte[] control, String text) {
        byte[] tail = text.getBytes(StandardCharsets.US_ASCII);
        byte[] bytes = new byte[control.length + tail.length];
        System.arraycopy(control, 0, bytes, 0, control.length);
        System.arraycopy(tail, 0, bytes, control.length, tail.length);
        return buffer(bytes);
    }

    /**
     * Reads a duplicate, which shares the content but has its own position, so the given buffer
     * keeps its remaining bytes for later comparisons.
     */
    private static byte[] bytes(IoBuffer buffer) {
        IoBuffer duplicate = buffer.duplicate();
        byte[] bytes = new byte[duplicate.remaining()];
        duplicate.get(bytes);
        return bytes;
    }
}
