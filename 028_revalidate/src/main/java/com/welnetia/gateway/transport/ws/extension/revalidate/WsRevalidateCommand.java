/*
 * Drives periodic revalidation of a WebSocket session: after a delay derived from the
 * authorization timeout, run() sends a binary message made of the extension's control bytes, a
 * space and the revalidate URI down the write chain. It then hands off to a
 * WsRevalidateTimeoutCommand, which closes the connection unless it is cancelled or cleared first.
 * schedule() arms the periodic run, but run() disables itself when it sends, so the next period is
 * armed only when the timeout command's clear() calls schedule() again. shutdown() cancels both
 * pending futures, and clear() drops the session and next filter so later runs send nothing.
 */
package com.welnetia.gateway.transport.ws.extension.revalidate;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.AttributeKey;
import org.welnetia.gateway.transport.ws.WsBinaryMessage;
import org.welnetia.gateway.transport.ws.WsScheduledCommand;
import org.welnetia.gateway.transport.ws.extension.ExtensionHelper;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.core.write.DefaultWriteRequestEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WsRevalidateCommand extends WsScheduledCommand implements Runnable {

    // --- SCHEDULED FUTURE ATTRIBUTE KEY ---

    private static final AttributeKey REVALIDATE_FUTURE_KEY =
            new AttributeKey(WsRevalidateCommand.class, "revalidateFuture");

    /**
     * Upper bound on the timeout window; when the authorization timeout is long, the period leaves
     * exactly this much of it for the window.
     */
    private static final long FIVE_MINUTES_IN_MILLISECONDS = TimeUnit.MINUTES.toMillis(5);

    // --- SERVICES ---

    private volatile IoSessionEx session;
    /**
     * Volatile because clear() may null these on another thread while the scheduler thread reads
     * them in run().
     */
    private volatile IoFilter.NextFilter nextFilter;

    // --- THREADING SERVICES ---

    private final ScheduledExecutorService scheduler;

    // --- STATE ---

    private final URI revalidateURI;
    private final ExtensionHelper extensionHelper;

    // Revalidate message is built once and reused
    private WsBinaryMessage revalidateMessage;
    /**
     * Pending periodic run, replaced on each schedule() and cancelled by shutdown().
     */
    private ScheduledFuture<?> revalidatePeriodFuture;
    /**
     * Pending timeout run, set by switchToRevalidateTimeoutCommand() and cancelled through the
     * timeout command's own cancel.
     */
    private ScheduledFuture<?> revalidateTimeoutFuture;
    private WsRevalidateTimeoutCommand revalidateTimeoutCommand;

    /**
     * Guards both sending and rescheduling in run(); false from construction until enable() or
     * schedule().
     */
    private boolean enabled;
    private long revalidatePeriod;
    private long revalidateTimeout;

    private final Logger log;

    {
        log = LoggerFactory.getLogger("session.revalidate");
    }

    public WsRevalidateCommand(
            IoSessionEx session,
            IoFilter.NextFilter nextFilter,
            URI revalidateURI,
            ScheduledExecutorService scheduler,
            long authorizationTimeout,
            ExtensionHelper extensionHelper) {
        this.session = session;
        this.nextFilter = nextFilter;
        this.revalidateURI = revalidateURI;
        this.scheduler = scheduler;
        this.extensionHelper = extensionHelper;

        // Splits the authorization timeout into a period and a timeout window that always sum to
        // it. Example: 3,600,000 ms (60 min) halves to 30 min, which is over five, so the period
        // is 55 min and the window 5 min; 480,000 ms (8 min) halves to 4 min, so both are 4 min.
        // An odd value such as 7 ms gives 3 and 4 ms.
        if ((authorizationTimeout / 2) > FIVE_MINUTES_IN_MILLISECONDS) {
            revalidatePeriod = authorizationTimeout - FIVE_MINUTES_IN_MILLISECONDS;
            revalidateTimeout = FIVE_MINUTES_IN_MILLISECONDS;
        } else {
            revalidatePeriod = authorizationTimeout / 2;
            revalidateTimeout = authorizationTimeout - revalidatePeriod;
        }

        // The timeout command shares this session and keeps a back reference so its clear() can
        // call schedule() here.
        this.revalidateTimeoutCommand = new WsRevalidateTimeoutCommand(session, extensionHelper, this);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AttributeKey getScheduledFutureKey() {
        return REVALIDATE_FUTURE_KEY;
    }

    public void logInfo(String value) {
        // A cleared session logs as id 0 with a closing suffix, for example [ws#0/closing].
        final long sessionId = session != null ? session.getId() : 0L;
        if (session == null) {
            log.info(String.format("[ws#%s] " + value, new Object[]{sessionId + "/closing"}));
        } else {
            log.info(String.format("[ws#%s] " + value, new Object[]{sessionId}));
        }

    }

    /**
     * After this, run() skips sending and logInfo() reports the session as closing.
     */
    public void clear() {
        this.session = null;
        this.nextFilter = null;
    }

    public void enable() {
        if (log.isInfoEnabled()) {
            logInfo("REVALIDATE COMMAND ENABLED [period="
                    + (revalidatePeriod) + "s; timeout="
                    + (revalidateTimeout) + "s]");
        }

        this.enabled = true;
    }

    public void disable() {
            logInfo("REVALIDATE COMMAND DISABLED.");
        this.enabled = false;
    }

    public void shutdown() {
        // explicitly cancel the active timeout timer, if it exists
        cancelTimeoutCommand();

        // explicitly cancel this scheduled timer, if not done
        if ((revalidatePeriodFuture != null) && (!revalidatePeriodFuture.isDone())) {
            cancel(revalidatePeriodFuture);
        }
    }

    public void schedule() {
        // cancel(false) lets a run already in progress finish rather than interrupting it; the
        // replacement fires revalidatePeriod ms from now.
        if ((revalidatePeriodFuture != null) && (!revalidatePeriodFuture.isDone())) {
            revalidatePeriodFuture.cancel(false);
        }

        this.enabled = true;
        this.revalidatePeriodFuture = schedule(scheduler, revalidatePeriod, TimeUnit.MILLISECONDS);
    }

    /**
     * Only the timeout future is cancelled; the command object is kept and reused by later
     * periods.
     */
    public void cancelTimeoutCommand() {
        if (revalidateTimeoutFuture != null) {
            revalidateTimeoutCommand.cancel(revalidateTimeoutFuture);
        }
    }

    @Override
    public void run() {

        try {
            logInfo("REVALIDATE COMMAND START:  Enabled = " + enabled + "; Session = " + session);
            // The timeout is armed before the write, so it is already pending even if enqueueing
            // throws, and the disable() inside the switch keeps the finally block from
            // rescheduling.
            if ((enabled && (session != null) && (!session.isClosing()))) {
                switchToRevalidateTimeoutCommand();
                enqueueRevalidateMessage();
            }
        } catch (Throwable t) {
            log.info("REVALIDATE COMMAND EXCEPTION.", t);
        } finally {
            logInfo("REVALIDATE COMMAND STOP.");

            // Still true when the send was skipped because the session was null or closing, so the
            // period is simply rearmed; a completed send has disabled the command, which leaves
            // rescheduling to the timeout command's clear().
            if (enabled) {
                schedule();
            }
        }
    }

    ExtensionHelper getExtensionHelper() {
        return extensionHelper;
    }

    private void switchToRevalidateTimeoutCommand() {
        // disable self as we schedule a timeout time
        disable();

        // The window is measured from this point, just before the message is written.
        revalidateTimeoutFuture = scheduler.schedule(revalidateTimeoutCommand, revalidateTimeout, TimeUnit.MILLISECONDS);

            logInfo("REVALIDATE TIMEOUT COMMAND SCHEDULED.");

    }

    private URI getRevalidateURI() {
        return revalidateURI;
    }

    private WsBinaryMessage getRevalidateMessage() {
        // Built lazily on the first send and reused for every later one, so the URI and control
        // bytes are read only once; building needs a live session for its buffer allocator.
        if (revalidateMessage == null) {
            revalidateMessage = new WsBinaryMessage(createRevalidateMessageBuffer());
        }
        return revalidateMessage;
    }

    private void enqueueRevalidateMessage() {
        nextFilter.filterWrite(session, new DefaultWriteRequestEx(getRevalidateMessage()));
    }

    /**
     * The layout is control bytes, one space, then the ASCII URI; for example, 4 control bytes and
     * the URI /rv give an 8-byte message with the space at index 4.
     */
    private IoBufferEx createRevalidateMessageBuffer() {
        int escapePaddingSize = 1;
        byte[] escapeBytes = RevalidateExtension.getControlBytes();
        URI revalidateURI = getRevalidateURI();
        byte[] reauthorizeURIBytes = revalidateURI.toASCIIString().getBytes();
        byte[] messageBytes = new byte[escapeBytes.length + escapePaddingSize + reauthorizeURIBytes.length];
        System.arraycopy(escapeBytes, 0, messageBytes, 0, escapeBytes.length);
        messageBytes[escapeBytes.length] = (byte)' ';
        System.arraycopy(reauthorizeURIBytes, 0, messageBytes, escapeBytes.length+escapePaddingSize, reauthorizeURIBytes.length);
        IoBufferAllocatorEx<?> allocator = session.getBufferAllocator();
        ByteBuffer nioBuffer = allocator.allocate(messageBytes.length, 8);
        // mark() and reset() return the position to the message start after put() has advanced it,
        // so the wrapped buffer is read from the first control byte.
        nioBuffer.mark();
        nioBuffer.put(messageBytes);
        nioBuffer.reset();
        return allocator.wrap(nioBuffer);
    }
}
