package com.welnetia.gateway.jms.server.service.jms.notifications.impl;

import com.welnetia.gateway.jms.server.service.jms.notifications.Notification;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsAcknowledgementListener;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsErrorCode;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsEvent;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsMessage;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsProvider;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsProviderConfiguration;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLSocketFactory;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Nonza;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.sasl.packet.SaslStreamElements;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smack.util.StringUtils;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.jivesoftware.smack.util.stringencoder.Base64;
import org.json.simple.JSONValue;
import org.json.simple.parser.ParseException;
import org.jxmpp.jid.DomainBareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;
import org.slf4j.Logger;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FirebaseNotificationsProvider implements NotificationsProvider {

    public static interface XmppNotificationsConnection {

        String getName();

        NotificationsProvider.State getState();

        void setState(NotificationsProvider.State state);
    }

    // Status message templates
    private static final String AUTHENTICATING_INFO_MSG = "%s is authenticating.";

    private static final String CONNECTING_INFO_MSG = "%s is connecting.";

    private static final String SEPARATOR = "<--->";

    private static final String PROVIDER_NAME = "Firebase";

    private static final String GCM_ELEMENT_NAME = "gcm";

    private static final String GCM_NAMESPACE = "google:mobile:data";

    private static final String DEFAULT_DOMAIN = "@gcm.googleapis.com";

    private static final String XMPP_DOWNSTREAM_PARAM_TO = "to";

    private static final String XMPP_DOWNSTREAM_PARAM_MESSAGE_ID = "message_id";

    private static final String XMPP_DOWNSTREAM_PARAM_CONTENT_AVAILABLE = "content_available";

    private static final String XMPP_DOWNSTREAM_PARAM_DELAY_WHILE_IDLE = "delay_while_idle";

    private static final String XMPP_DOWNSTREAM_PARAM_TTL = "time_to_live";

    private static final String XMPP_DOWNSTREAM_PARAM_DRY_RUN = "dry_run";

    private static final String XMPP_DOWNSTREAM_PARAM_DATA = "data";

    private static final String XMPP_DOWNSTREAM_PARAM_NOTIFICATION = "notification";

    private static final String NOTIFICATION_PARAM_BADGE = "badge";

    private static final String NOTIFICATION_PARAM_BODY = "body";

    private static final String NOTIFICATION_PARAM_COLOR = "color";

    private static final String NOTIFICATION_PARAM_ICON = "icon";

    private static final String NOTIFICATION_PARAM_SOUND = "sound";

    private static final String NOTIFICATION_PARAM_TAG = "tag";

    private static final String NOTIFICATION_PARAM_TITLE = "title";

    private static final StanzaFilter STANZA_FILTER;

    private static final int FLOW_CONTROL_LIMIT = 100;

    private static class XmppNotificationsConnectionListener implements ConnectionListener {

        // Status message templates
        private static final String AUTHENTICATED_INFO_MSG = "%s is authenticated.";

        private static final String CONNECTED_INFO_MSG = "%s is connected.";

        private static final String CLOSED_INFO_MSG = "%s is closed.";

        private static final String CLOSED_ON_ERROR_INFO_MSG = "%s closed on error %s.";

        private static final String RECONNECTING_INFO_MSG = "%s is reconnecting.";

        private static final String RECONNECTING_IN_SECONDS_INFO_MSG = "%s is reconnecting in %d seconds.";

        private static final String RECONNECT_FAILED_INFO_MSG = "%s reconnection failed.";

        private final FirebaseNotificationsProvider provider;

        private final XmppNotificationsConnection notificationsConnection;

        private final Logger logger;

        public XmppNotificationsConnectionListener(FirebaseNotificationsProvider provider,
                XmppNotificationsConnection connection, Logger logger) {
            this.provider = provider;
            this.notificationsConnection = connection;
            this.logger = logger;
        }

        @Override
        public void connected(XMPPConnection connection) {
            assert notificationsConnection == connection;
            logger.info(String.format(CONNECTED_INFO_MSG, notificationsConnection.getName()));
        }

        @Override
        public void reconnectionSuccessful() {
            logger.info(String.format(RECONNECTING_INFO_MSG, notificationsConnection.getName()));
        }

        @Override
        public void reconnectionFailed(Exception ex) {
            logger.info(String.format(RECONNECT_FAILED_INFO_MSG, notificationsConnection.getName()));
        }

        @Override
        public void reconnectingIn(int seconds) {
            logger.info(String.format(RECONNECTING_IN_SECONDS_INFO_MSG, notificationsConnection.getName(), seconds));
        }

        @Override
        public void connectionClosedOnError(Exception ex) {
            logger.info(
                    String.format(CLOSED_ON_ERROR_INFO_MSG, notificationsConnection.getName(), ex.getMessage()));
            ((XMPPTCPConnection) notificationsConnection).disconnect();
            provider.removeDrainingConnection(notificationsConnection);
        }

        @Override
        public void connectionClosed() {
            logger.info(String.format(CLOSED_INFO_MSG, notificationsConnection.getName()));
            ((XMPPTCPConnection) notificationsConnection).disconnect();
            provider.removeDrainingConnection(notificationsConnection);
        }

        @Override
        public void authenticated(XMPPConnection connection, boolean arg1) {
            logger.info(String.format(AUTHENTICATED_INFO_MSG, notificationsConnection.getName()));
        }
    }

    private static class XmppNotificationsStanzaInterceptor implements StanzaListener {

        private final Logger logger;

        public XmppNotificationsStanzaInterceptor(Logger logger) {
            this.logger = logger;
        }

        @Override
        public void processPacket(Stanza stanza) {
            if (logger.isDebugEnabled()) {
                logger.debug("Sent: {}", stanza.toXML());
            }
        }
    }

    private static class XmppNotificationsStanzaListener implements StanzaListener {

        // Status message templates
        private static final String ACK_INFO_MSG = "%s: Received ACK for message-id \"%s\" sent to device \"%s\"";

        private static final String CONTROL_INFO_MSG = "%s: Received CONTROL message: \"%s\"";

        private static final String NACK_INFO_MSG = "%s: Received NACK for message-id \"%s\" sent to device \"%s\" " +
            "with error \"%s\" and error-desc \"%s\"";

        private static final String UNRECOGNIZED_MESSAGE_TYPE = "Unrecognized message type \"%s\"";

        private static final String UNRECOGNIZED_CONTROL_MESSAGE = "Unrecognized control message \"%s\"";

        private static final String CONNECTION_DRAINING_INFO_MSG = "\"%s\" is draining. A new connection will be" +
            " created.";

        private static final String NULL_ACKNOWLEDGEMENT_LISTENER_MSG = "NotificationsAcknowledgementListener is " +
            "null. Error messages will not be published to the error queue.";

        private static final String RECEIVED_UPSTREAM_MESSAGE = "%s: Received upstream message \"%s\". This is not " +
            "supported currently.";

        private static final String XMPP_RESPONSE_PARAM_FROM = "from";

        private static final String XMPP_RESPONSE_PARAM_MESSAGE_ID = "message_id";

        private static final String XMPP_RESPONSE_PARAM_MESSAGE_TYPE = "message_type";

        private static final String XMPP_RESPONSE_PARAM_ERROR_CODE = "error";

        private static final String XMPP_RESPONSE_PARAM_ERROR_DESCRIPTION = "error_description";

        private static final String XMPP_RESPONSE_PARAM_REGISTRATION_ID = "registration_id";

        private static final String XMPP_RESPONSE_PARAM_TO = "to";

        private static final String XMPP_UPSTREAM_PARAM_FROM = "from";

        private static final String XMPP_UPSTREAM_PARAM_CATEGORY = "category";

        private static final String XMPP_UPSTREAM_PARAM_DATA = "data";

        private static final String ACK_MESSAGE_TYPE = "ack";

        private static final String NACK_MESSAGE_TYPE = "nack";

        private static final String CONTROL_MESSAGE_TYPE = "control";

        private static final String CONTROL_TYPE = "control_type";

        private static final String CONNECTION_DRAINING = "CONNECTION_DRAINING";

        private final FirebaseNotificationsProvider provider;

        private final XmppNotificationsConnection connection;

        private final Logger logger;

        public XmppNotificationsStanzaListener(FirebaseNotificationsProvider provider,
                XmppNotificationsConnection connection, Logger logger) {
            this.provider = provider;
            this.connection = connection;
            this.logger = logger;
        }

        @Override
        public void processPacket(Stanza packet) {
            if (logger.isDebugEnabled()) {
                logger.debug(String.format("%s: Received - %s", connection.getName(), packet.toXML()));
            }
            if (!(packet instanceof Message)) {
                return;
            }
            Message incomingMessage = (Message) packet;
            XmppNotificationsPacketExtension gcmPacket =
                (XmppNotificationsPacketExtension) incomingMessage.getExtension(GCM_NAMESPACE);
            if (gcmPacket == null) {
                return;
            }
            String json = gcmPacket.getJson();
            try {
                Object parsedObject = JSONValue.parseWithException(json);
                Map<String, Object> jsonObject = (Map<String, Object>) parsedObject;
                String messageType = (String) jsonObject.get(XMPP_RESPONSE_PARAM_MESSAGE_TYPE);
                if (messageType == null) {
                    handleUpstreamMessage(jsonObject);
                    // An ACK should be sent back to server if a message was received from device
                    String messageId = (String) jsonObject.get(XMPP_RESPONSE_PARAM_MESSAGE_ID);
                    String from = (String) jsonObject.get(XMPP_RESPONSE_PARAM_FROM);
                    String ack = createJsonAck(from, messageId);

                    provider.send(ack);
                } else {
                    switch (messageType) {
                    case ACK_MESSAGE_TYPE:
                        handleAckReceipt(jsonObject);
                        break;
                    case NACK_MESSAGE_TYPE:
                        handleNackReceipt(jsonObject);
                        break;
                    case CONTROL_MESSAGE_TYPE:
                        handleControlMessage(jsonObject);
                        break;
                    default:
                        String s = String.format(UNRECOGNIZED_MESSAGE_TYPE, messageType);
                        if (logger.isDebugEnabled()) {
                            logger.debug(s);
                        }
                        throw new IllegalStateException(s);
                    }
                }
            } catch (ParseException pe) {
                if (logger.isErrorEnabled()) {
                    logger.error("Error parsing JSON " + json, pe);
                }
            } catch (Exception ex) {
                if (logger.isErrorEnabled()) {
                    logger.error("Failed to process packet", ex);
                }
            }
        }

        private void handleAckReceipt(Map<String, Object> jsonObject) {
            String messageId = (String) jsonObject.get(XMPP_RESPONSE_PARAM_MESSAGE_ID);
            String from = (String) jsonObject.get(XMPP_RESPONSE_PARAM_FROM);
            String registrationId = (String) jsonObject.get(XMPP_RESPONSE_PARAM_REGISTRATION_ID);
            logger.info(String.format(ACK_INFO_MSG, connection.getName(), messageId, from));
            String key = messageId + SEPARATOR + from;
            NotificationsMessage message = provider.removePendingMessage(key);
            NotificationsEvent event = new NotificationsEvent(message, from);
            if (registrationId != null) {
                // There is a new registration token
                event.setCanonicalDeviceToken(registrationId);
                NotificationsErrorCode errorCode = NotificationsErrorCode.DEVICE_TOKEN_REFRESHED;
                String errorDescription = getErrorDescription(errorCode, from, registrationId);
                event.setError(errorCode, errorDescription);
            }

            // Fire success event
            NotificationsAcknowledgementListener ackListener = provider.getAcknowledgementListener();
            if (ackListener != null) {
                ackListener.onSuccess(event);
            } else {
                if (logger.isDebugEnabled()) {
                    logger.debug(NULL_ACKNOWLEDGEMENT_LISTENER_MSG);
                }
            }
        }

        private void handleNackReceipt(Map<String, Object> jsonObject) {
            String messageId = (String) jsonObject.get(XMPP_RESPONSE_PARAM_MESSAGE_ID);
            String from = (String) jsonObject.get(XMPP_RESPONSE_PARAM_FROM);
            String error = (String) jsonObject.get(XMPP_RESPONSE_PARAM_ERROR_CODE);
            String errorDesc = (String) jsonObject.get(XMPP_RESPONSE_PARAM_ERROR_DESCRIPTION);
            logger.info(String.format(NACK_INFO_MSG, connection.getName(), messageId, from, error, errorDesc));
            String key = messageId + SEPARATOR + from;
            NotificationsMessage message = provider.removePendingMessage(key);

            // Send error for onError
            NotificationsErrorCode errorCode = Enum.valueOf(NotificationsErrorCode.class, error);
            String errorDescription = getErrorDescription(errorCode, from, null) + "\n" + errorDesc;
            NotificationsEvent event = new NotificationsEvent(message, from);
            event.setError(errorCode, errorDescription);

            // Fire error event
            NotificationsAcknowledgementListener ackListener = provider.getAcknowledgementListener();
            if (ackListener != null) {
                ackListener.onError(event);
            } else {
                if (logger.isDebugEnabled()) {
                    logger.debug(NULL_ACKNOWLEDGEMENT_LISTENER_MSG);
                }
            }
        }

        private void handleControlMessage(Map<String, Object> jsonObject) {
            logger.info(String.format(CONTROL_INFO_MSG, connection.getName(), jsonObject.toString()));
            String controlType = (String) jsonObject.get(CONTROL_TYPE);
            switch (controlType) {
            case CONNECTION_DRAINING:
                // Update connection to DRAINING
                connection.setState(NotificationsProvider.State.DRAINING);

                // add connection to draining list
                provider.addDrainingConnection(connection);

                logger.info(String.format(CONNECTION_DRAINING_INFO_MSG, connection.getName()));
                // connect will be a no-op if there is a valid connection
                try {
                    if (provider.getState() != NotificationsProvider.State.OPEN) {
                        provider.connect();
                    }
                } catch (IOException e) {
                    if (logger.isErrorEnabled()) {
                        logger.error(e.getMessage(), e);
                    }
                }
                break;
            default:
                logger.info(String.format(UNRECOGNIZED_CONTROL_MESSAGE, controlType));
                break;
            }
        }

        private String getErrorDescription(NotificationsErrorCode errorCode, String deviceToken,
                String canonicalDeviceToken) {
            String errorDescription = null;
            switch (errorCode) {
            case CONNECTION_DRAINING:
                errorDescription = String.format(errorCode.description(), PROVIDER_NAME, PROVIDER_NAME);
                break;
            case CONNECTION_FAILED:
                errorDescription = String.format(errorCode.description(), PROVIDER_NAME);
                break;
            case DEVICE_MESSAGE_RATE_EXCEEDED:
                errorDescription = String.format(errorCode.description(), deviceToken);
                break;
            case DEVICE_TOKEN_REFRESHED:
                errorDescription = String.format(errorCode.description(), deviceToken, canonicalDeviceToken);
                break;
            case DEVICE_UNREGISTERED:
                errorDescription = String.format(errorCode.description(), deviceToken);
                break;
            case INVALID_DEVICE_TOKEN:
                errorDescription = String.format(errorCode.description(), deviceToken);
                break;
            case INVALID_JSON:
                errorDescription = errorCode.description();
                break;
            case INTERNAL_SERVER_ERROR:
                errorDescription = String.format(errorCode.description(), PROVIDER_NAME);
                break;
            case SERVICE_UNAVAILABLE:
                errorDescription = String.format(errorCode.description(), PROVIDER_NAME);
                break;
            default:
                errorDescription = String.format("Invalid error code \"%s\"", errorCode.name());
                throw new IllegalArgumentException(errorDescription);
            }
            return errorDescription;
        }

        private void handleUpstreamMessage(Map<String, Object> jsonObject) {
            // Upstream messages are only logged for now
            String category = (String) jsonObject.get(XMPP_UPSTREAM_PARAM_CATEGORY);
            String from = (String) jsonObject.get(XMPP_UPSTREAM_PARAM_FROM);
            Map<String, Object> payload = (Map<String, Object>) jsonObject.get(XMPP_UPSTREAM_PARAM_DATA);
            String json = JSONValue.toJSONString(jsonObject);
            if (logger.isDebugEnabled()) {
                String connName = connection.getName();
                logger.debug(String.format(RECEIVED_UPSTREAM_MESSAGE, connName, json));
            }
        }

        private String createJsonAck(String to, String messageId) {
            Map<String, String> message = new HashMap<>();
            message.put(XMPP_RESPONSE_PARAM_MESSAGE_TYPE, "ack");
            message.put(XMPP_RESPONSE_PARAM_TO, to);
            message.put(XMPP_RESPONSE_PARAM_MESSAGE_ID, messageId);
            return JSONValue.toJSONString(message);
        }
    }

    private static class XmppNotificationsPacketExtension implements ExtensionElement {

        private static final String FIREBASE_XMPP_PACKET_TEMPLATE = "<%s xmlns=\"%s\">%s</%s>";

        private final String json;

        public XmppNotificationsPacketExtension(String json) {
            this.json = json;
        }

        @Override
        public String getElementName() {
            return GCM_ELEMENT_NAME;
        }

        @Override
        public String getNamespace() {
            return GCM_NAMESPACE;
        }

        @Override
        public String toXML() {
            return String.format(FIREBASE_XMPP_PACKET_TEMPLATE, GCM_ELEMENT_NAME, GCM_NAMESPACE,
                    StringUtils.escapeForXml(json),
                    GCM_ELEMENT_NAME);
        }

        public String getJson() {
            return json;
        }

        public Stanza toPacket() {
            Message message = new Message();
            message.addExtension(this);
            return message;
        }

    }

    private static class FirebaseConnection extends XMPPTCPConnection implements XmppNotificationsConnection {

        private static final String XML_ATTR_MECHANISM = "mechanism";

        private static final String SASL_MECHANISM_PLAIN = "PLAIN";

        private static final AtomicInteger CONNECTION_COUNTER = new AtomicInteger(0);

        private static final String CONNECTION_NAME_PREFIX = "FirebaseConnection-";

        private AtomicReference<NotificationsProvider.State> stateReference =
                new AtomicReference<>(NotificationsProvider.State.CLOSED);

        private final String userId;

        private final String serverKey;

        private final String name;

        public FirebaseConnection(XMPPTCPConnectionConfiguration config, String userId, String serverKey) {
            super(config);
            this.userId = userId;
            this.serverKey = serverKey;
            this.name = CONNECTION_NAME_PREFIX + CONNECTION_COUNTER.incrementAndGet();
        }

        @Override
        public void sendNonza(Nonza element) throws SmackException.NotConnectedException, InterruptedException {
            if (element instanceof SaslStreamElements.AuthMechanism) {
                final XmlStringBuilder xml = new XmlStringBuilder();
                xml.halfOpenElement("auth").xmlnsAttribute("urn:ietf:params:xml:ns:xmpp-sasl")
                        .attribute(XML_ATTR_MECHANISM, SASL_MECHANISM_PLAIN)
                        .rightAngleBracket()
                        .optAppend(Base64.encodeToString(StringUtils.toBytes("\u0000" + userId + "\u0000" + serverKey)))
                        .closeElement("auth");
                super.sendNonza(new Nonza() {

                    @Override
                    public String toXML() {
                        return xml.toString();
                    }

                    @Override
                    public String getNamespace() {
                        return "urn:ietf:params:xml:ns:xmpp-sasl";
                    }

                    @Override
                    public String getElementName() {
                        return "auth";
                    }
                });
            } else {
                super.sendNonza(element);
            }
        }

        @Override
        public void disconnect() {
            super.disconnect();
            stateReference.set(NotificationsProvider.State.CLOSED);
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public NotificationsProvider.State getState() {
            return stateReference.get();
        }

        @Override
        public void setState(NotificationsProvider.State state) {
            stateReference.set(state);
        }
    }

    public FirebaseNotificationsProvider(NotificationsProviderConfiguration providerConfig, Logger logger) {
        assert providerConfig.getSenderId() != null;
        assert providerConfig.getServerKey() != null;
        this.providerConfig = (FirebaseNotificationsProviderConfiguration) providerConfig;
        String senderId = providerConfig.getSenderId();
        if (!senderId.contains("@")) {
            senderId = senderId + DEFAULT_DOMAIN;
        }
        this.username = senderId;
        this.logger = logger;
        this.lock = new ReentrantLock();
        this.pendingMessages = new ConcurrentHashMap<>();
        this.downstreamMessage = new HashMap<>();
        this.notificationMap = new HashMap<>();
        this.buffer = new StringBuffer();
        this.stanzaInterceptor = new XmppNotificationsStanzaInterceptor(logger);
    }

    static {

        // Parses the JSON payload of the "gcm" extension element
        ProviderManager.addExtensionProvider(GCM_ELEMENT_NAME, GCM_NAMESPACE,
                new ExtensionElementProvider<ExtensionElement>() {

                    @Override
                    public ExtensionElement parse(XmlPullParser parser,
                                                  int initialDepth) throws XmlPullParserException, IOException {
                        String json = parser.nextText();
                        return new XmppNotificationsPacketExtension(json);
                    }
                });
        STANZA_FILTER = new StanzaFilter() {

            @Override
            public boolean accept(Stanza stanza) {
                if (stanza instanceof Message) {
                    return true;
                }
                return false;
            }
        };
    }

    private final FirebaseNotificationsProviderConfiguration providerConfig;

    private final Logger logger;

    private final ReentrantLock lock;

    private final String username;

    private final Map<String, NotificationsMessage> pendingMessages;

    private final Map<String, Object> downstreamMessage;

    private final Map<String, String> notificationMap;

    private final StringBuffer buffer;

    private final XmppNotificationsStanzaInterceptor stanzaInterceptor;

    private volatile XmppNotificationsConnection connection;

    private NotificationsAcknowledgementListener ackListener;

    private Map<String, XmppNotificationsConnection> connectionsInDrainingState;

    @Override
    public void connect() throws IOException {

        if (connection != null && getState() == State.OPEN) {
            return;
        }

        lock.lock();

        if (connection != null && getState() == State.OPEN) {
            lock.unlock();
            return;
        }

        try {
            SmackConfiguration.DEBUG = logger.isDebugEnabled();
            XMPPTCPConnectionConfiguration config = createConnectionConfiguration();
            XmppNotificationsConnection notificationsConnection = createConnection(config);
            XMPPTCPConnection conn = (XMPPTCPConnection) notificationsConnection;
            Roster roster = Roster.getInstanceFor(conn);
            roster.setRosterLoadedAtLogin(false);
            conn.addConnectionListener(new XmppNotificationsConnectionListener(this, notificationsConnection, logger));

            conn.addAsyncStanzaListener(new XmppNotificationsStanzaListener(this, notificationsConnection, logger),
                    STANZA_FILTER);
            conn.addPacketInterceptor(stanzaInterceptor, STANZA_FILTER);
            notificationsConnection.setState(State.CONNECTING);

            logger.info(String.format(CONNECTING_INFO_MSG, notificationsConnection.getName()));

            conn.connect();

            logger.info(String.format(AUTHENTICATING_INFO_MSG, notificationsConnection.getName()));

            try {
                conn.login(username, providerConfig.getServerKey());
            } catch (SmackException | XMPPException | IOException | InterruptedException e) {
                conn.disconnect();
                throw e;
            }
            notificationsConnection.setState(State.OPEN);

            this.connection = notificationsConnection;
        } catch (SmackException | XMPPException | InterruptedException e) {
            if (logger.isErrorEnabled()) {
                logger.error(e.getMessage(), e);
            }
            throw new IOException(e);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void disconnect() throws IOException {
        ((XMPPTCPConnection) connection).disconnect();
    }

    @Override
    public NotificationsAcknowledgementListener getAcknowledgementListener() {
        return ackListener;
    }

    @Override
    public void setAcknowledgementListener(NotificationsAcknowledgementListener ackListener) {
        this.ackListener = ackListener;
    }

    @Override
    public int getFlowControlLimit() {
        return FLOW_CONTROL_LIMIT;
    }

    @Override
    public int getPendingNotificationsMessageCount() {
        return pendingMessages.size();
    }

    @Override
    public State getState() {
        if (connection == null) {
            return State.CLOSED;
        } else {
            return connection.getState();
        }
    }

    @Override
    public void send(NotificationsMessage message, String deviceToken) throws IOException {
        if (message == null) {
            throw new NullPointerException("Null message passed in");
        }
        if (deviceToken == null) {
            throw new NullPointerException("Null deviceToken passed in");
        }

        if (message.getNotification() == null) {
            throw new IllegalStateException("Message is not populated with a Notification");
        }

        String messageId = message.getMessageId();

        switch (getState()) {
        case DRAINING:
            NotificationsErrorCode code = NotificationsErrorCode.CONNECTION_DRAINING;
            NotificationsProviderConfiguration.NotificationsProviderKind kind = providerConfig.getKind();
            String errorDesc = String.format(code.description(), kind, kind);
            NotificationsEvent event = new NotificationsEvent(message, deviceToken);
            event.setError(code, errorDesc);
            ackListener.onError(event);
            return;
        default:
        }

        downstreamMessage.put(XMPP_DOWNSTREAM_PARAM_TO, deviceToken);
        downstreamMessage.put(XMPP_DOWNSTREAM_PARAM_MESSAGE_ID, messageId);
        Map<String, String> data = message.getData();
        if (data != null) {
            downstreamMessage.put(XMPP_DOWNSTREAM_PARAM_DATA, data);
        }
        Long ttl = providerConfig.getTimeToLive();
        if (ttl != null) {
            downstreamMessage.put(XMPP_DOWNSTREAM_PARAM_TTL, ttl);
        }
        populateNotificationMap(message.getNotification());
        downstreamMessage.put(XMPP_DOWNSTREAM_PARAM_NOTIFICATION, notificationMap);
        downstreamMessage.put(XMPP_DOWNSTREAM_PARAM_DRY_RUN, (providerConfig.isDryRun() ? Boolean.TRUE : Boolean.FALSE));
        String jsonRequest = JSONValue.toJSONString(downstreamMessage);

        try {
            logger.info(
                    String.format(SENDING_INFO_MSG, connection.getName(), messageId, deviceToken, jsonRequest));
            send(jsonRequest);
            logger.info(String.format(SENT_INFO_MSG, connection.getName(), messageId, deviceToken));

            buffer.append(messageId).append(SEPARATOR).append(deviceToken);
            pendingMessages.put(buffer.toString(), message);
        } catch (SmackException.NotConnectedException | InterruptedException ex) {
            if (logger.isErrorEnabled()) {
                logger.error(ex.getMessage(), ex);
            }
            throw new IOException(ex);
        } finally {
            downstreamMessage.clear();
            notificationMap.clear();
            buffer.setLength(0);
        }
    }

    private static final String SENDING_INFO_MSG = "%s: Sending message \"%s\" to device \"%s\" using JSON Request "
        + "\"%s\".";

    private static final String SENT_INFO_MSG = "%s: Sent message \"%s\" to device \"%s\".";

    public Stanza getPacket(String jsonRequest) {
        return new XmppNotificationsPacketExtension(jsonRequest).toPacket();
    }

    protected XmppNotificationsConnection createConnection(XMPPTCPConnectionConfiguration config) {
        return new FirebaseConnection(config, username, providerConfig.getServerKey());
    }

    protected XMPPTCPConnectionConfiguration createConnectionConfiguration() throws XmppStringprepException {
        DomainBareJid serviceName = JidCreate.domainBareFrom(providerConfig.getServerHost());
        XMPPTCPConnectionConfiguration config = XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(serviceName)
                .setHost(providerConfig.getServerHost())
                .setCompressionEnabled(false)
                .setPort(providerConfig.getServerPort())
                .setConnectTimeout(30000)
                .setDebuggerEnabled(logger.isDebugEnabled())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .setSendPresence(false)
                .setSocketFactory(SSLSocketFactory.getDefault())
                .build();
        return config;
    }

    protected XmppNotificationsConnection getConnection() {
        return connection;
    }

    protected void send(String jsonRequest) throws SmackException.NotConnectedException, InterruptedException {
        Stanza request = new XmppNotificationsPacketExtension(jsonRequest).toPacket();
        ((XMPPTCPConnection) connection).sendStanza(request);
    }

    private void addDrainingConnection(XmppNotificationsConnection connection) {
        if (connectionsInDrainingState == null) {
            connectionsInDrainingState = new ConcurrentHashMap<>();
        }
        connectionsInDrainingState.put(connection.getName(), connection);
    }

    private void removeDrainingConnection(XmppNotificationsConnection connection) {
        if (connectionsInDrainingState == null) {
            return;
        }

        connectionsInDrainingState.remove(connection.getName());
    }

    private void populateNotificationMap(Notification notification) {
        assert notification != null;
        Integer badge = notification.getBadge();
        if (badge != null) {
            String value = badge.toString();
            notificationMap.put(NOTIFICATION_PARAM_BADGE, value);

            // The tag mirrors the badge value
            notificationMap.put(NOTIFICATION_PARAM_TAG, value);
        }
        String color = notification.getColor();
        if (color != null) {
            notificationMap.put(NOTIFICATION_PARAM_COLOR, color);
        }
        notificationMap.put(NOTIFICATION_PARAM_BODY, notification.getBody());
        notificationMap.put(NOTIFICATION_PARAM_ICON, notification.getIcon());
        notificationMap.put(NOTIFICATION_PARAM_SOUND, notification.getSound());
        notificationMap.put(NOTIFICATION_PARAM_TITLE, notification.getTitle());
    }

    private NotificationsMessage removePendingMessage(String key) {
        return pendingMessages.remove(key);
    }

}
