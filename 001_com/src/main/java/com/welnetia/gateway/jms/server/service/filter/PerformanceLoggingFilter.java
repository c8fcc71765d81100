/*
 * Logs timings of SEND frames read and MESSAGE frames written, at one configured level. Each
 * inbound SEND is stamped with a nanoTime property, and its reply-to is recorded with that time in
 * a small map shared by all sessions. A MESSAGE written to a temporary destination is treated as a
 * reply and looked up in that map; any other MESSAGE is timed from the stamped property, if
 * present. Both latencies are measured from the write time, against the message's received time
 * and the request time.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.apache.mina.filter.logging.LogLevel;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;

public class PerformanceLoggingFilter<S extends IoSessionEx> extends JmsFilterAdapter<S> {

    private static final int MAX_ENTRIES = 10;

    private final Logger logger;
    private final LogLevel level;
    /**
     * Insertion-ordered; removeEldestEntry drops the oldest entry once the size exceeds 10, so a
     * reply arriving after ten newer requests logs without latencies. The synchronized wrapper
     * serializes access from concurrent sessions. ByteBuffer keys compare by their remaining
     * bytes.
     */
    private final Map<ByteBuffer, Long> requestTimes = Collections.synchronizedMap(new LinkedHashMap<ByteBuffer, Long>(MAX_ENTRIES) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<ByteBuffer, Long> eldest) {
            return size() > MAX_ENTRIES;
        }
        
    });

    public PerformanceLoggingFilter(Logger logger, LogLevel level) {
        // Checked only when assertions are enabled; callers are expected to create the filter only
        // for an enabled level.
        assert isEnabled(logger, level);

        this.logger = logger;
        this.level = level;
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsMessageMessage message)
            throws Exception {
        Long sendIn = null;
        boolean temporaryDestination = message.getDestinationKind() == JmsMessage.DestinationKind.TEMPORARY_QUEUE ||
                message.getDestinationKind() == JmsMessage.DestinationKind.TEMPORARY_TOPIC;

        // Short-circuit: for temporary destinations the property is never read, and sendIn stays
        // null.
        if (temporaryDestination || (sendIn = JmsUtils.getLongProperty(message, "Welnetia_performance_sendReceived")) != null) {
            long now = System.nanoTime();
            Long replyIn = message.getReceivedTime();
            Long requestIn = temporaryDestination ? requestTimes.get(message.getDestination()) : sendIn;
            String messageNature = temporaryDestination ? "Reply" : "Previously sent";

            // Without both timestamps, only the write time is logged.
            if (requestIn == null || replyIn == null) {
                log(String.format("%s MESSAGE written at %d ns: %s", messageNature, now, message));
            }
            else {
                // Example: replyIn 1,000,000, requestIn 400,000 and now 1,500,000 give a reply
                // latency of 500,000 and a round trip of 1,100,000, printed with grouping commas.
                long replyLatency = now - replyIn;
                long roundTripLatency = now - requestIn;

                log(String.format("%s MESSAGE written at %d ns, gateway reply latency = %,d ns, round trip latency = %,d ns: %s",
                        messageNature, now, replyLatency, roundTripLatency, message));
            }
        }

        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsSendMessage message) throws Exception {
        long now = System.nanoTime();
        // The property travels with the message, so a later write of it can be timed without the
        // map.
        JmsUtils.setLongProperty(message, "Welnetia_performance_sendReceived", now);
        log(String.format("SEND received at %d ns: %s", now, message));

        if (message.getReplyTo() != null) {
            // Keyed by the reply-to buffer, which a reply written to that temporary destination
            // must equal.
            requestTimes.put(message.getReplyTo(), now);
        }

        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Any level not listed, such as NONE, counts as disabled.
     */
    private boolean isEnabled(Logger logger, LogLevel level) {
        switch (level) {
        case TRACE:
            return logger.isTraceEnabled();
        case DEBUG:
            return logger.isDebugEnabled();
        case INFO:
            return logger.isInfoEnabled();
        case WARN:
            return logger.isWarnEnabled();
        case ERROR:
            return logger.isErrorEnabled();
        default:
            return false;
        }
    }

    /**
     * Levels outside the five listed log nothing.
     */
    private void log(String message) {
        switch (level) {
        case TRACE:
            logger.trace(message);
            break;
        case DEBUG:
            logger.debug(message);
            break;
        case INFO:
            logger.info(message);
            break;
        case WARN:
            logger.warn(message);
            break;
        case ERROR:
            logger.error(message);
            break;
        default:
            break;
        }
    }
}
