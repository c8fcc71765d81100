/*
 * Rewraps the callback processors carried on inbound JMS command messages so each callback later
 * runs as a task on a chosen executor rather than on the thread that fires it. Receipt and error
 * callbacks, and a subscription's outbound message delivery, go to the head executor. A
 * subscription's listener notifications of writes and acknowledgements go to the tail executor.
 * Wrapping happens before each message is passed on, so filters and the handler further down see
 * only the wrapped processors. Connect, disconnect and temporary destination messages are not
 * intercepted here.
 */
package com.welnetia.gateway.jms.server.service.handler;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsAcquireMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommandMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.ErrorProcessor;
import com.welnetia.gateway.jms.server.processor.ErrorProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.processor.MessageProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.MessageProcessorListener;
import com.welnetia.gateway.jms.server.processor.MessageProcessorListenerAdapter;
import com.welnetia.gateway.jms.server.processor.MessageProcessorListenerDecorator;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessor;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessorDecorator;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;

import java.util.concurrent.Executor;

import org.apache.mina.core.filterchain.IoFilter;
import org.welnetia.mina.core.session.IoSessionEx;

public class AlignmentMessageProcessorFilter extends JmsFilterAdapter<IoSessionEx>
{
    /**
     * Executor for receipts, errors and outbound delivery; BroadcastHandler passes the session's
     * own I/O executor.
     */
    private final Executor headIoExecutor;
    /**
     * Executor for listener notifications; BroadcastHandler passes the executor of the connection
     * processor assigned to the session.
     */
    private final Executor tailIoExecutor;

    public AlignmentMessageProcessorFilter(Executor headIoExecutor, Executor tailIoExecutor)
    {
        this.headIoExecutor = headIoExecutor;
        this.tailIoExecutor = tailIoExecutor;
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSessionEx session, JmsSubscribeMessage message)
            throws Exception
    {
        // Subscriptions are expected only on I/O-aligned sessions, matching BroadcastHandler,
        // which adds this filter only for such sessions; the check runs only when assertions are
        // enabled.
        assert session.isIoAligned();
        MessageProcessor messageProcessor = message.getMessageProcessor();
        // A subscribe message without a message processor is passed on with only its receipt and
        // error processors wrapped.
        if (messageProcessor != null)
        {
            message.setMessageProcessor(new AlignmentMessageProcessor(messageProcessor, this.headIoExecutor,
                    this.tailIoExecutor));
        }
        // Wrapping must precede the super call, since that call forwards the message and
        // downstream code sees whatever processors are set at that moment.
        alignReceiptAndErrorProcessors(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSessionEx session, JmsBeginMessage message)
            throws Exception
    {
        // For this and the remaining commands only the receipt and error callbacks are wrapped
        // before the message continues down the chain.
        alignReceiptAndErrorProcessors(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSessionEx session, JmsAbortMessage message)
            throws Exception
    {
        alignReceiptAndErrorProcessors(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSessionEx session, JmsCommitMessage message)
            throws Exception
    {
        alignReceiptAndErrorProcessors(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSessionEx session, JmsCreateMessage message)
            throws Exception
    {
        alignReceiptAndErrorProcessors(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSessionEx session, JmsDeleteMessage message)
            throws Exception
    {
        alignReceiptAndErrorProcessors(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSessionEx session, JmsAcquireMessage message)
            throws Exception
    {
        alignReceiptAndErrorProcessors(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSessionEx session, JmsReleaseMessage message)
            throws Exception
    {
        alignReceiptAndErrorProcessors(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSessionEx session, JmsSendMessage message)
            throws Exception
    {
        alignReceiptAndErrorProcessors(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSessionEx session, JmsAckMessage message)
            throws Exception
    {
        alignReceiptAndErrorProcessors(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSessionEx session, JmsUnsubscribeMessage message)
            throws Exception
    {
        alignReceiptAndErrorProcessors(message);
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Replaces each non-null processor with a wrapper bound to the head executor; a null processor
     * stays null, so nothing is queued for a command that carries no receipt or error callback.
     */
    private void alignReceiptAndErrorProcessors(JmsCommandMessage message)
    {
        ReceiptProcessor receiptProcessor = message.getReceiptProcessor();
        if (receiptProcessor != null)
        {
            message.setReceiptProcessor(new AlignmentReceiptProcessor(receiptProcessor, this.headIoExecutor));
        }

        ErrorProcessor errorProcessor = message.getErrorProcessor();
        if (errorProcessor != null)
        {
            message.setErrorProcessor(new AlignmentErrorProcessor(errorProcessor, this.headIoExecutor));
        }
    }

    /**
     * Decorator that moves outbound delivery onto the head executor and wraps the listener it is
     * given so write and acknowledgement notifications move to the tail executor.
     */
    private static final class AlignmentMessageProcessor extends MessageProcessorDecorator
    {
        private final Executor headIoExecutor;
        private final Executor tailIoExecutor;

        AlignmentMessageProcessor(MessageProcessor delegate, Executor headIoExecutor, Executor tailIoExecutor)
        {
            super(delegate);
            this.headIoExecutor = headIoExecutor;
            this.tailIoExecutor = tailIoExecutor;
        }

        @Override
        public void setListener(MessageProcessorListener listener)
        {
            // The test is on the exact runtime class, so a plain MessageProcessorListenerAdapter
            // is kept as is, while any subclass or other listener is wrapped and its callbacks
            // deferred to the tail executor.
            super.setListener(listener.getClass() == MessageProcessorListenerAdapter.class ? listener
                    : new AlignmentMessageProcessorListener(listener, this.tailIoExecutor));
        }

        @Override
        public void processMessage(final JmsMessageMessage message)
        {
            // Returns as soon as the task is queued; the delivery itself happens later on the head
            // executor.
            ProcessMessageTask task = new ProcessMessageTask(message);
            this.headIoExecutor.execute(task);
        }

        private final void processMessage0(JmsMessageMessage message)
        {
            // Calls the superclass directly because processMessage is overridden to queue this
            // task; going through it would requeue the same message endlessly.
            super.processMessage(message); // pass message "out"
        }

        /**
         * Non-static inner class so the task can reach the enclosing decorator's processMessage0.
         */
        private class ProcessMessageTask implements Runnable
        {
            private final JmsMessageMessage message;

            public ProcessMessageTask(JmsMessageMessage message)
            {
                this.message = message;
            }

            public void run()
            {
                AlignmentMessageProcessor.this.processMessage0(this.message);
            }

        }

    }

    /**
     * Listener decorator that turns each acknowledgement and write notification into a task on the
     * tail executor.
     */
    private static final class AlignmentMessageProcessorListener extends MessageProcessorListenerDecorator
    {
        private final Executor tailIoExecutor;

        AlignmentMessageProcessorListener(MessageProcessorListener delegate, Executor tailIoExecutor)
        {
            super(delegate);
            this.tailIoExecutor = tailIoExecutor;
        }

        @Override
        public void messageAcknowledged(final JmsAckMessage message)
        {
            // Acknowledgement and write callbacks share one executor, so their relative order is
            // whatever that executor gives to tasks submitted in sequence.
            MessageAcknowledgedTask task = new MessageAcknowledgedTask(message);
            this.tailIoExecutor.execute(task);
        }

        @Override
        public void messageWritten(final JmsMessageMessage message)
        {
            MessageWrittenTask task = new MessageWrittenTask(message);
            this.tailIoExecutor.execute(task);
        }

        private final void messageAcknowledged0(JmsAckMessage message)
        {
            // super is required: messageAcknowledged is overridden to queue a task, so calling it
            // here would loop.
            super.messageAcknowledged(message);
        }

        private class MessageAcknowledgedTask implements Runnable
        {

            private final JmsAckMessage message;

            public MessageAcknowledgedTask(JmsAckMessage message)
            {
                this.message = message;
            }

            public void run()
            {
                AlignmentMessageProcessorListener.this.messageAcknowledged0(this.message);
            }

        }

        private final void messageWritten0(JmsMessageMessage message)
        {
            // super is required for the same reason: messageWritten is overridden to queue a task.
            super.messageWritten(message);
        }

        private class MessageWrittenTask implements Runnable
        {

            private final JmsMessageMessage message;

            public MessageWrittenTask(JmsMessageMessage message)
            {
                this.message = message;
            }

            public void run()
            {
                AlignmentMessageProcessorListener.this.messageWritten0(this.message);
            }

        }

    }

    /**
     * Receipt decorator that forwards each receipt as a task on the given executor, which the
     * filter sets to the head executor.
     */
    private static final class AlignmentReceiptProcessor extends ReceiptProcessorDecorator
    {
        private final Executor ioExecutor;

        AlignmentReceiptProcessor(ReceiptProcessor delegate, Executor ioExecutor)
        {
            super(delegate);
            this.ioExecutor = ioExecutor;
        }

        @Override
        public void processReceipt(final JmsReceiptMessage message)
        {
            ProcessReceiptTask task = new ProcessReceiptTask(message);
            this.ioExecutor.execute(task);
        }

        private final void processReceiptMessage0(JmsReceiptMessage message)
        {
            // Calls the superclass to bypass the queuing override of processReceipt.
            super.processReceipt(message);
        }

        private class ProcessReceiptTask implements Runnable
        {

            private final JmsReceiptMessage message;

            public ProcessReceiptTask(JmsReceiptMessage message)
            {
                this.message = message;
            }

            public void run()
            {
                AlignmentReceiptProcessor.this.processReceiptMessage0(this.message);
            }

        }

    }

    /**
     * Error decorator that forwards each error as a task on the given executor, which the filter
     * sets to the head executor.
     */
    private static final class AlignmentErrorProcessor extends ErrorProcessorDecorator
    {
        private final Executor ioExecutor;

        AlignmentErrorProcessor(ErrorProcessor delegate, Executor ioExecutor)
        {
            super(delegate);
            this.ioExecutor = ioExecutor;
        }

        @Override
        public void processError(final JmsErrorMessage message)
        {
            ProcessErrorTask task = new ProcessErrorTask(message);
            this.ioExecutor.execute(task);
        }

        private final void processErrorMessage0(JmsErrorMessage message)
        {
            // Calls the superclass to bypass the queuing override of processError.
            super.processError(message);
        }

        private class ProcessErrorTask implements Runnable
        {

            private final JmsErrorMessage message;

            public ProcessErrorTask(JmsErrorMessage message)
            {
                this.message = message;
            }

            public void run()
            {
                AlignmentErrorProcessor.this.processErrorMessage0(this.message);
            }

        }

    }

}
