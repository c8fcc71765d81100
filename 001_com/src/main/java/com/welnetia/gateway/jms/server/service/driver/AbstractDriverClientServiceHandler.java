/*
 * Drives one test client over a MINA session: on open it installs the codec filter and writes a
 * connect frame, then routes each incoming JMS frame down one of two paths. Until
 * readyForStatsFuture completes, frames go to the private setup handler. That handler reacts to
 * CONNECTED by sending control messages and subscribing, and completes the future once the
 * subscriptions are acknowledged by receipts or none are needed. After that, frames go to
 * recordStats, which hands message frames and receipts to the shared ReceiveDestination and
 * SendDestination objects. On a session exception the handler either reconnects with a fresh
 * future or closes the session, depending on the configured policy.
 */
package com.welnetia.gateway.jms.server.service.driver;

import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;

import java.net.SocketAddress;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.DefaultIoFuture;
import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.gateway.transport.LoggingUtils;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.filter.codec.ProtocolCodecFilter;
import org.slf4j.Logger;

/**
 * Fields are protected and so are visible to subclasses, which receive the same connection
 * settings and destination trackers through this constructor.
 */
abstract class AbstractDriverClientServiceHandler extends IoHandlerAdapter {
    protected Logger logger;
    protected int clientId;
    protected String location;

    /**
     * Becomes true on the first CONNECTED frame only, so control messages are sent once even when
     * CONNECTED arrives again, as after a reconnect that reuses this handler.
     */
    protected AtomicBoolean connected;
    protected IoFilter codec;
    protected long messageDelay;
    protected boolean usingControlDestination;
    protected String controlDestinationName;
    protected String applicationUserName;
    protected String applicationPassword;
    protected ReceiveDestination receiveDestinations;
    protected SendDestination sendDestinations;
    protected boolean drain;
    /**
     * Completes with true once the client is subscribed; until then messageReceived routes frames
     * to the setup path rather than recordStats. A reconnect replaces it with a new instance, so a
     * caller still holding the old one from getReadyFuture sees only the first completion.
     */
    protected DefaultIoFuture readyForStatsFuture;
    /**
     * Set in sessionOpened; createDestinationControlMessageTask and createSendJphMessageTask pass
     * it on, so they depend on sessionOpened having run first.
     */
    protected IoSession session;
    /**
     * Passed with each message to ReceiveDestination.messageReceived; nothing in this class
     * assigns it, so it stays 0 unless a subclass sets it.
     */
    protected int lastDecodedMessageFrameSize;

    /**
     * Compared case-insensitively with RECONNECT in exceptionCaught; any other value, null
     * included, makes an exception close the session.
     */
    private final String onConnectionException;
    private final ServiceContext serviceContext;

    private static final String ON_CONNECTION_EXCEPTION_RECONNECT = "RECONNECT";

    public AbstractDriverClientServiceHandler(ServiceContext serviceContext,
                                              Logger logger,
                                              int clientId,
                                              String location,
                                              ReceiveDestination receiveDestinations,
                                              SendDestination sendDestinations,
                                              boolean drain,
                                              long messageDelay,
                                              boolean usingControlDestination,
                                              String controlDestinationName,
                                              String applicationUserName,
                                              String applicationPassword,
                                              ProtocolCodecFilter codec,
                                              String onConnectionException) {

        this.serviceContext = serviceContext;
        this.logger = logger;
        this.clientId = clientId;
        this.location = location;
        this.drain = drain;
        this.connected = new AtomicBoolean();
        this.codec = codec;
        this.messageDelay = messageDelay;
        this.usingControlDestination = usingControlDestination;
        this.controlDestinationName = controlDestinationName;
        this.applicationUserName = applicationUserName;
        this.applicationPassword = applicationPassword;
        this.receiveDestinations = receiveDestinations;
        this.sendDestinations = sendDestinations;
        // Starts incomplete, so the first frames of a session go to the setup path.
        this.readyForStatsFuture = new DefaultIoFuture(null);
        this.onConnectionException = onConnectionException;
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        // With the reconnect policy, this same handler is passed to serviceContext.connect, so
        // sessionOpened runs again for the new session and resends the connect frame.
        if (ON_CONNECTION_EXCEPTION_RECONNECT.equalsIgnoreCase(onConnectionException)) {
            session.getRemoteAddress();
            SocketAddress remoteAddress = session.getRemoteAddress();
            logInfo("Client has lost connectivity, reconnecting to " + remoteAddress);

            // create a new ready future, the previous one has completed already
            readyForStatsFuture = new DefaultIoFuture(null);
            // The listener fires when the setup path completes the new future, that is, after the
            // client has resubscribed.
            readyForStatsFuture.addListener(future -> logInfo("Client reconnected to " + remoteAddress));
            serviceContext.connect(
                (ResourceAddress) remoteAddress,
                this,
                null);
        } else {
            // Otherwise the cause is logged and close(true) closes the session at once without
            // waiting for pending writes.
            logger.error(addSessionAndClientId("ERROR: exception caught, closing connection"), cause);
            session.close(true);
        }
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        if (message instanceof JmsMessage) {
            // Once the initial subscription is done, received messages are recorded as statistics.
            if (readyForStatsFuture.isDone()) {
                recordStats(session, (JmsMessage) message);
            } else {
                // connected and JMS/STOMP init subscribe management messages
                messageReceived(session, (JmsMessage) message);
            }
        } else {
            logDebug("Message received that was not a JmsMessage: " + message);
        }
    }

    @Override
    public void sessionClosed(IoSession session) throws Exception {
        logDebug("CLOSE: " + location);
    }

    @Override
    public void sessionCreated(IoSession session) throws Exception {
    }

    @Override
    public void sessionOpened(IoSession session) throws Exception {
        this.session = session;

        // Always start with the codec filter. Order is relevant. It has to come
        // before any filters that transform the message into a binary representation.
        session.getFilterChain().addFirst("codec", codec);

        // The connect frame carries only the credentials; the CONNECTED reply is handled by the
        // private messageReceived.
        JmsConnectMessage connect = new JmsConnectMessage();

        connect.setLogin(this.applicationUserName);
        connect.setPasscode(this.applicationPassword);

        // The guard skips the String.format call when debug logging is off.
        if (logger.isDebugEnabled()) {
            logDebug(String.format("OPENED: WRITING CONNECT[login='%s']", this.applicationUserName));
        }

        session.write(connect);
    }

    public void createDestinationControlMessageTask() {
        receiveDestinations.createControlMessageTask(session);
    }

    public void createSendJphMessageTask() {
        sendDestinations.createSendJphMessageTask(session);
    }

    public boolean checkForDroppedMessages() {
        // This is true when either the receive side or the send side reports dropped messages.
        return receiveDestinations.hasDroppedMessages() || sendDestinations.hasDroppedMessages();
    }

    public IoFuture getReadyFuture() {
        return this.readyForStatsFuture;
    }

    /**
     * Reached only after the ready future is done. Data message kinds go to ReceiveDestination,
     * receipts go first to the receive side and then to the send side if it does not claim them,
     * and ERROR or any unlisted kind closes the session. With drain set, every frame is ignored,
     * errors included.
     */
    private void recordStats(IoSession session, JmsMessage message) throws Exception {
        // if drain flag is set, we don't record anything.
        if (drain) {
            return;
        }

        boolean isTraceEnabled = logger.isTraceEnabled();
        JmsMessage.Kind kind = message.getKind();

        switch (kind) {
        case MESSAGE_OPAQUE:
        case MESSAGE:
        case MESSAGE_DELTA:
        case MESSAGE_SNAPSHOT:
        case MESSAGE_BINARY:
        case MESSAGE_BINARY_DELTA:
        case MESSAGE_BINARY_SNAPSHOT:
        case MESSAGE_MAP:
        case MESSAGE_MAP_DELTA:
        case MESSAGE_MAP_SNAPSHOT:
        case MESSAGE_OBJECT:
        case MESSAGE_OBJECT_DELTA:
        case MESSAGE_OBJECT_SNAPSHOT:
        case MESSAGE_STREAM:
        case MESSAGE_STREAM_DELTA:
        case MESSAGE_STREAM_SNAPSHOT:
        case MESSAGE_TEXT:
        case MESSAGE_TEXT_DELTA:
        case MESSAGE_TEXT_SNAPSHOT:
            JmsMessageMessage msg = (JmsMessageMessage) message;

            if (isTraceEnabled) {
                String dest = Utils.asString(msg.getDestination());

                // A trace line is written only when the destination converts to a non-null string.
                if (dest != null) {
                    logTrace(String.format("Received message from %s", Utils.asString(msg.getDestination())));
                }
            }

            receiveDestinations.messageReceived(session, msg, lastDecodedMessageFrameSize);
            break;

        case ERROR:
            JmsErrorMessage errorMessage = (JmsErrorMessage) message;
            errorOut(String.format("Error frame received: %s", Utils.asString(errorMessage.getMessage())), null, session);
            break;

        case RECEIPT:
            JmsReceiptMessage receipt = (JmsReceiptMessage) message;

            if (isTraceEnabled) {
                logTrace(String.format("Received receipt: %s", Utils.asString(receipt.getReceiptId())));
            }

            // A false return means the receive side did not claim the receipt.
            if (! receiveDestinations.processReceipt(receipt)) {
                sendDestinations.receiptReceived(receipt);
            }

            break;

        default:
            // CONNECTED and DISCONNECTED are not listed above, so if either arrives after setup it
            // lands here and closes the session.
            errorOut(String.format("unexpected frame received, frame type %s", kind.toString()), null, session);
        }
    }

    /**
     * Logs the message plus a hex dump when a buffer is given; every call here passes null, which
     * leaves only a trailing newline. The session is then closed at once.
     */
    private void errorOut(String errorMsg, IoBuffer buffer, IoSession session) {
        logError(String.format("ERROR: %s\n%s", errorMsg, buffer != null ? buffer.getHexDump() : ""));
        session.close(true);
    }

    /**
     * Prefixes the client id, so client 3 gives "[3] CLOSE: ...", and then passes the text to
     * LoggingUtils.addSession with the current session.
     */
    private String addSessionAndClientId(String message) {
        return LoggingUtils.addSession("[" + this.clientId + "] " + message, this.session);
    }

    private void logDebug(String message) {
        logger.debug(addSessionAndClientId(message));
    }

    private void logError(String message) {
        logger.error(addSessionAndClientId(message));
    }

    private void logInfo(String message) {
        logger.info(addSessionAndClientId(message));
    }

    private void logTrace(String message) {
        logger.trace(addSessionAndClientId(message));
    }

    /**
     * Handles frames that arrive before the ready future completes. Unlike recordStats, an ERROR
     * here is only logged and the session stays open, and data messages are logged and dropped.
     */
    private void messageReceived(IoSession session, JmsMessage message) throws Exception {
        // handle connected and stomp init subscribe management messages
        switch (message.getKind()) {
        case MESSAGE_BINARY:
        case MESSAGE_MAP:
        case MESSAGE_TEXT:
            if (logger.isDebugEnabled()) {
                logDebug("Received unexpected message kind " + message.getKind()
                                + " before filter was removed.");
            }
            break;

        case ERROR:
            JmsErrorMessage errorMessage = (JmsErrorMessage) message;
            logError("ERROR: error frame received with message: " + Utils.asString(errorMessage.getMessage()));
            break;

        case RECEIPT:
            JmsReceiptMessage receipt = (JmsReceiptMessage) message;
            if (! receiveDestinations.processReceipt(receipt)) {
                sendDestinations.receiptReceived(receipt);
            }
            // Checked after every receipt; completing the future switches all later frames to
            // recordStats.
            if (receiveDestinations.destSubscribed()) {
                if (logger.isDebugEnabled()) {
                    logDebug("All subscribes done, ready to receive messages.");
                }
                readyForStatsFuture.setValue(true);
            }
            break;

        case CONNECTED:
            logDebug("CONNECTED to: " + location);

            // compareAndSet ensures only the first CONNECTED frame of this handler sends the
            // control messages.
            if (connected.compareAndSet(false, true)) {
                if (usingControlDestination) {
                    this.receiveDestinations.sendJphControlMessages(session, controlDestinationName);
                }
            }

            // A true result means subscribe frames were sent, and readiness then waits for the
            // receipts handled in the RECEIPT case.
            boolean doingSubscription = this.receiveDestinations.doSubscription(session);

            // If no subscription is needed, we are ready to receive data from the server.
            if (!doingSubscription) {
                readyForStatsFuture.setValue(true);
            }

            // Appends a filter that sleeps messageDelay milliseconds before passing each later
            // inbound message on. For example, a delay of 50 limits one session to about 20
            // messages per second.
            if (this.messageDelay > 0) {
                IoFilterChain filterChain = session.getFilterChain();
                filterChain.addLast(
                  "delay", new IoFilterAdapter() {
                      @Override
                      public void messageReceived(NextFilter nextFilter,
                                         IoSession session,
                                         Object message)
                          throws Exception {
                          Thread.sleep(messageDelay);
                          super.messageReceived(nextFilter, session, message);
                      }
                  }
                );
            }

            break;

        case DISCONNECTED:
            logDebug("DISCONNECTED from: " + location);
            break;
        default:
            if (logger.isDebugEnabled()) {
                logDebug("Received unexpected message kind " + message.getKind()
                                + " before filter was removed.");
            }
            break;
        }
    }

    /**
     * Only later sessionOpened calls use the new filter; a session that is already open keeps the
     * codec it was given.
     */
    public void setCodec(ProtocolCodecFilter codec) {
        this.codec = codec;
    }
}
