/*
 * Attaches a receipt processor and an error processor to each incoming client command, both
 * answering on the session's write path. They are created when the session opens and capture that
 * session and the next filter. Each command handler assigns them to the message before forwarding
 * it, so filters and services further along can reply without knowing the chain. A receipt is
 * simply written out. An error is written, then a DISCONNECTED frame without keep-alive, and the
 * session is closed.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;
import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompAcquireMessage;
import com.welnetia.gateway.jms.server.codec.StompBeginMessage;
import com.welnetia.gateway.jms.server.codec.StompCommandMessage;
import com.welnetia.gateway.jms.server.codec.StompCommitMessage;
import com.welnetia.gateway.jms.server.codec.StompCreateMessage;
import com.welnetia.gateway.jms.server.codec.StompDeleteMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompReleaseMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.StompErrorProcessor;
import com.welnetia.gateway.jms.server.processor.StompReceiptProcessor;
import com.welnetia.gateway.jms.server.util.StompFilterAdapter;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.DefaultWriteRequest;

public class StompCommandFilter<S extends IoSession> extends StompFilterAdapter<S> {

    /**
     * Created in init and reused for every command that passes through. Both stay null until
     * sessionOpened runs.
     */
    private StompReceiptProcessor receiptProcessor;
    private StompErrorProcessor errorProcessor;

    @Override
    public void sessionOpened(IoFilter.NextFilter nextFilter, S session) throws Exception {
        // Processors are built before the open event is forwarded, so they exist before MINA
        // delivers the session's first received message.
        init(nextFilter, session);
        super.sessionOpened(nextFilter, session);
    }

    /**
     * Both processors capture nextFilter and session, so their writes go straight to the next
     * filter on the write path rather than entering the chain from its start.
     */
    void init(final IoFilter.NextFilter nextFilter, final S session) {
        receiptProcessor = new StompReceiptProcessor() {
            @Override
            public void processReceipt(StompReceiptMessage message) {
                nextFilter.filterWrite(session, new DefaultWriteRequest(message));
            }
        };
        errorProcessor = new StompErrorProcessor() {
            @Override
            public void processError(StompErrorMessage message) {
                // Order matters here. The error frame is queued first, then the DISCONNECTED frame
                // with keep-alive off. close(false) asks MINA to close only after queued writes
                // are flushed, so the client receives both frames before the connection drops.
                nextFilter.filterWrite(session, new DefaultWriteRequest(message));
                StompDisconnectedMessage disconnected = new StompDisconnectedMessage();
                disconnected.setKeepAlive(false);
                nextFilter.filterWrite(session, new DefaultWriteRequest(disconnected));
                session.close(false);
            }
        };
    }
    
    
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompSubscribeMessage message) throws Exception {
        // Every command handler below makes the same two assignments before forwarding. Message
        // types without a handler in this class, CONNECT among them, pass through with no
        // processors attached.
        setReceiptProcessor(message);
        setErrorProcessor(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompBeginMessage message) throws Exception {
        setReceiptProcessor(message);
        setErrorProcessor(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompAbortMessage message) throws Exception {
        setReceiptProcessor(message);
        setErrorProcessor(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompCommitMessage message) throws Exception {
        setReceiptProcessor(message);
        setErrorProcessor(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompCreateMessage message) throws Exception {
        setReceiptProcessor(message);
        setErrorProcessor(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompDeleteMessage message) throws Exception {
        setReceiptProcessor(message);
        setErrorProcessor(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompAcquireMessage message) throws Exception {
        setReceiptProcessor(message);
        setErrorProcessor(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompReleaseMessage message) throws Exception {
        setReceiptProcessor(message);
        setErrorProcessor(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompSendMessage message) throws Exception {
        setReceiptProcessor(message);
        setErrorProcessor(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompAckMessage message) throws Exception {
        setReceiptProcessor(message);
        setErrorProcessor(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompUnsubscribeMessage message) throws Exception {
        setReceiptProcessor(message);
        setErrorProcessor(message);
        super.messageReceived(nextFilter, session, message);
    }


    /**
     * A message may receive an error processor only once. One that already has a processor trips
     * the assertion when assertions are enabled; otherwise the old processor is overwritten.
     */
    private void setErrorProcessor(StompCommandMessage message) {
        StompErrorProcessor oldErrorProcessor = message.getErrorProcessor();
        assert oldErrorProcessor == null;
        message.setErrorProcessor(errorProcessor);
    }


    /**
     * Same rule for receipts: the assertion expects a fresh message, and with assertions off any
     * existing receipt processor is replaced.
     */
    private void setReceiptProcessor(StompCommandMessage message) {
        StompReceiptProcessor oldReceiptProcessor = message.getReceiptProcessor();
        assert oldReceiptProcessor == null;
        message.setReceiptProcessor(receiptProcessor);
    }

}
