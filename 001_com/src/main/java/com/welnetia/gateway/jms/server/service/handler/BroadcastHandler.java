/*
 * Binds each network session to a connection processor when it opens and routes that session's
 * inbound JMS commands to it. sessionOpened asks the pool for a processor using the session's I/O
 * thread and executor. For I/O-aligned sessions it also appends an alignment filter spanning the
 * session's executor and the processor's executor, plus an optional trace logger after it. The
 * processor is kept in a session attribute, and each messageReceived overload reads it back and
 * calls the matching fireMessageReceived. setProcessorPool must be called before any session
 * opens.
 */
package com.welnetia.gateway.jms.server.service.handler;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAcquireMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandlerAdapter;
import com.welnetia.gateway.jms.server.util.JmsLoggingFilter;

import java.util.concurrent.Executor;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.transport.LoggingFilter;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;

public class BroadcastHandler extends JmsHandlerAdapter<IoSessionEx>
{
    /**
     * Per-session attribute written once in sessionOpened and read by every messageReceived
     * overload; its key is scoped to this class and the name "connection".
     */
    private static final TypedAttributeKey<ConnectionProcessor> CONNECTION_KEY =
            new TypedAttributeKey<ConnectionProcessor>(BroadcastHandler.class, "connection");

    /**
     * Injected through the setter; sessionOpened dereferences it without a check.
     */
    private ConnectionProcessorPool processorPool;

    public void setProcessorPool(ConnectionProcessorPool processorPool)
    {
        this.processorPool = processorPool;
    }

    @Override
    public void sessionOpened(IoSessionEx session) throws Exception
    {
        Thread headIoThread = session.getIoThread();
        Executor headIoExecutor = session.getIoExecutor();
        // The session's own I/O thread and executor are handed to the pool, which picks the
        // processor this session will use.
        ConnectionProcessor connection = processorPool.nextProcessor(headIoThread, headIoExecutor);
        // Only aligned sessions get the alignment filter; on other sessions the processors on
        // incoming messages are left as they arrive.
        if (session.isIoAligned())
        {
            // The processor's executor becomes the tail side for listener notifications, while
            // receipts, errors and delivery go to the session executor passed as head.
            Executor tailIoExecutor = connection.getExecutor();
            JmsFilter<IoSessionEx> alignment = new AlignmentMessageProcessorFilter(headIoExecutor, tailIoExecutor);
            IoFilterChain filterChain = session.getFilterChain();

            // Appended last, so it sees each message after every filter already in the chain and
            // just before this handler.
            filterChain.addLast("alignment", new JmsFilter.Adapter<IoSessionEx>(alignment));
            // The existing chain logger is found by type; the extra logger is added only when it
            // exists with trace enabled, and it reuses that logger and format.
            LoggingFilter loggingFilter = (LoggingFilter)filterChain.get(LoggingFilter.class);
            if (loggingFilter != null && loggingFilter.getLogger().isTraceEnabled())
            {
                // Added after the alignment filter, so it logs received messages after their
                // processors have been wrapped.
                filterChain.addLast("logger2",
                                    new JmsProcessorLoggingFilter(loggingFilter.getLogger(), loggingFilter.getFormat()));
            }
        }

        // Stored last; the asserts in the messageReceived overloads check that it is present.
        CONNECTION_KEY.set(session, connection);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsConnectMessage message)
    {
        // Every overload follows this pattern of looking up the processor bound at open and
        // handing the message over; the assert fires only with assertions enabled, otherwise a
        // missing processor fails with a NullPointerException on the call.
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsDisconnectMessage message)
    {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsAcquireMessage message)
    {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsCreateMessage message)
    {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsDeleteMessage message)
    {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsReleaseMessage message)
    {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsSubscribeMessage message)
    {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsUnsubscribeMessage message)
    {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsAbortMessage message)
    {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsBeginMessage message)
    {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsCommitMessage message)
    {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsSendMessage message)
    {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    /**
     * Trace logger used only on aligned sessions; every event is forwarded unchanged to the next
     * filter, and only received messages pass through the inherited JmsLoggingFilter code.
     */
    private static class JmsProcessorLoggingFilter extends JmsLoggingFilter
    {
        JmsProcessorLoggingFilter(Logger logger, String sessionFormat)
        {
            super(logger, sessionFormat);
        }

        /**
         * This and the other session and write overrides skip the superclass handling and pass the
         * event straight to the next filter.
         */
        public void sessionCreated(IoFilter.NextFilter nextFilter, IoSession session) throws Exception
        {
            nextFilter.sessionCreated(session);
        }

        public void sessionOpened(IoFilter.NextFilter nextFilter, IoSession session) throws Exception
        {
            nextFilter.sessionOpened(session);
        }

        @Override
        public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, Object message) throws Exception
        {
            super.messageReceived(nextFilter, session, message);
        }

        @Override
        protected void messageReceived0(IoFilter.NextFilter nextFilter, IoSession session, Object message) throws Exception
        {
            // Overridden hook that hands the message on to the next filter unchanged.
            nextFilter.messageReceived(session, message);
        }

        public void messageSent(IoFilter.NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception
        {
            nextFilter.messageSent(session, writeRequest);
        }

        public void sessionIdle(IoFilter.NextFilter nextFilter, IoSession session, IdleStatus status) throws Exception
        {
            nextFilter.sessionIdle(session, status);
        }

        public void exceptionCaught(IoFilter.NextFilter nextFilter, IoSession session, Throwable cause) throws Exception
        {
            nextFilter.exceptionCaught(session, cause);
        }

        public void sessionClosed(IoFilter.NextFilter nextFilter, IoSession session) throws Exception
        {
            nextFilter.sessionClosed(session);
        }

        public void filterWrite(IoFilter.NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception
        {
            nextFilter.filterWrite(session, writeRequest);
        }
    }
}
