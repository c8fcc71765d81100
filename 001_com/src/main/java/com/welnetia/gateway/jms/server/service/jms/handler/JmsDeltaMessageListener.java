/*
 * Turns incoming JMS topic messages into delta-style gateway messages, keeping one message object
 * for each combination of topic name, JMS type, priority and message kind. The first message for a
 * combination creates a new binary, map or text message and stamps it with the next snapshot ID
 * from the session's connection. Later messages for that combination receive a clone of the stored
 * object with its broadcast state reset, and the clone replaces it in the map. The listener also
 * overrides the base class's property and header exclusion checks, using flags fixed at
 * construction.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsBinaryMessage;
import com.welnetia.gateway.jms.server.message.JmsMapMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsTextMessage;
import com.welnetia.gateway.jms.server.service.jms.JmsSession;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Topic;

import org.welnetia.gateway.util.Utils;

public class JmsDeltaMessageListener extends AbstractJmsMessageListener {

    private volatile JmsSession session;
    //
    // exclusion settings, cached at construction
    //
    private boolean excludeProviderProperties = false;		// check for properties starting with 'JMS_' on the send and receive checks
    private boolean excludeJmsxProperties = false;			// check for properties starting with 'JMSX' on the send and receive checks
    private boolean excludeExpiration = false;
    private boolean excludeMessageID = false;
    private boolean excludeTimestamp = false;
    private Map<Object, JmsMessageMessage> messages;


    /**
     * Stores only the session and the five exclusion flags; the workaround set is passed to the
     * base class.
     */
    public JmsDeltaMessageListener(JmsSession session,
                              EnumSet<JmsWorkaround> workarounds,
                              boolean excludeJmsxProperties,
                              boolean excludeProviderProperties,
                              boolean excludeExpiration,
                              boolean excludeMessageId,
                              boolean excludeTimestamp) {
        super(workarounds);
        this.session = session;
        this.excludeJmsxProperties = excludeJmsxProperties;
        this.excludeProviderProperties = excludeProviderProperties;
        this.excludeExpiration = excludeExpiration;
        this.excludeMessageID = excludeMessageId;
        this.excludeTimestamp = excludeTimestamp;
    }

    /**
     * e.g. "JMSXDeliveryCount" has 'X' at index 3 and is excluded only when excludeJmsxProperties
     * is set; a name shorter than four characters is never excluded.
     */
    @Override
    protected final boolean propertyIsExcluded(String propertyName) {
        // JMS_ and JMSX both begin at index 3 (charAt(3) is '_' and 'X')
        if (propertyName.length() < 4)
	         return false;

        switch (propertyName.charAt(3)) {
        case 'X':
            return this.excludeJmsxProperties && propertyName.startsWith("JMSX");

        case '_':
            return this.excludeProviderProperties && propertyName.startsWith("JMS_");

        default:
            return false;
        }
    }

    @Override
    protected final boolean headerIsExcluded(String headerName) {
        // A name under nine characters cannot be any of the three checked names ("timestamp" and
        // "messageID" have nine, "expiration" has ten), so it returns early. The first letter then
        // selects the single name to compare exactly.
        if (headerName.length() < 9)
            return false;

        switch (headerName.charAt(0)) {
        case 't':
            return this.excludeTimestamp && headerName.equals("timestamp");

        case 'm':
            return this.excludeMessageID && headerName.equals("messageID");

        case 'e':
            return this.excludeExpiration && headerName.equals("expiration");

        default:
            return false;
        }
    }

    @Override
    protected JmsMessageMessage getJmsMessage(Message message,
                                                    AbstractJmsMessageListener.MessageType messageType) throws Exception {
        // The map is created lazily on the first call, and its keys are SnapshotKey instances.
        Object key = getKey(message, messageType);
        JmsMessageMessage jmsMessage = null;
        if (messages != null) {
            jmsMessage = messages.get(key);
            // No new snapshot ID is drawn for a key that has been seen before; only newly created
            // messages receive one below.
            if (jmsMessage != null) {
                //It is existing message so create a clone of the message
                //So that it can clear previous snapshot states;
                JmsMessageMessage clone = (JmsMessageMessage)jmsMessage.clone();
                clone.resetBroadcastState();
                messages.put(key, clone);
                return clone;
            }
        } else {
            messages = new HashMap<>();
        }
        switch (messageType) {
        case BINARY:
            jmsMessage = new JmsBinaryMessage(JmsMessageMessage.JmsMessageStyle.DELTA);
            break;

        case MAP:
            jmsMessage = new JmsMapMessage(JmsMessageMessage.JmsMessageStyle.DELTA);
            break;

        case TEXT:
            jmsMessage = new JmsTextMessage(JmsMessageMessage.JmsMessageStyle.DELTA);
            break;

        default:
            break;
        }
        // The new message is stored before its snapshot ID is set, but both refer to the same
        // object, so the map entry carries the ID.
        messages.put(key, jmsMessage);

        int snapshotId = session.getConnection().getNextSnapshotId();
        jmsMessage.setSnapshotId(snapshotId);


        return jmsMessage;
    }

     private Object getKey(Message message,
                                 MessageType messageType) throws JMSException {
         // Keys are built only for topic messages. The assert states this, and the cast to Topic
         // in SnapshotKey depends on it.
         assert super.getDestinationKind() == JmsMessage.DestinationKind.TOPIC;
         return new SnapshotKey(message, messageType);
     }

    /**
     * Identifies one snapshot stream. The hash combines only the topic name and priority, e.g.
     * topic "a" (hash 97) at priority 4 gives 974, and a null topic gives just the priority. Keys
     * that differ only in JMS type or message kind share a hash, and equals tells them apart.
     */
    private static class SnapshotKey {
        final MessageType messageType;
        final String topicName;
        final String jmsType;
        final int priority;
        final int hashCode;

        SnapshotKey(Message message, MessageType messageType) throws JMSException {
            this.messageType = messageType;
            this.topicName = ((Topic)message.getJMSDestination()).getTopicName();
            this.jmsType = message.getJMSType();
            this.priority = message.getJMSPriority();
            this.hashCode = (this.topicName == null ? this.priority : (10 * this.topicName.hashCode() + this.priority));
        }

        @Override
        public boolean equals(Object obj) {
            // Topic name and JMS type are compared in a null-tolerant way, so two keys whose JMS
            // types are both null match.
            if (obj instanceof SnapshotKey) {
                SnapshotKey key = (SnapshotKey) obj;
                return Utils.sameOrEquals(this.topicName, key.topicName) &&
                        Utils.sameOrEquals(this.jmsType, key.jmsType) &&
                        this.priority == key.priority &&
                        this.messageType == key.messageType;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.hashCode;
        }
    }
}
