/*
 * Holds one device's APNS topic subscription as a serializable value, used as a key in the
 * cluster-wide pending and disconnected maps that ApnsClusterListener opens by the names declared
 * here. An instance is built either from raw fields or from a session, which is unwrapped to its
 * ApnsNotifySession to take the device token and app ID. Equality and hashing rest on token, app
 * ID and durable name, with the payload compared only when both sides carry one, so destination
 * and subscription ID never affect map lookups. getSqlQuery renders the same identity as a
 * predicate string over the getter-backed properties.
 */
package com.welnetia.gateway.jms.server.service.notify;

import com.welnetia.gateway.server.cluster.MemberId;
import com.welnetia.gateway.server.service.notify.ApnsNotifySession;
import com.welnetia.gateway.server.transport.BridgeSession;

import java.io.Serializable;
import java.util.Arrays;

import org.apache.mina.core.session.IoSession;

/**
 * Maintains information about each device notification.
 */
public class ApnsTopicSubscription implements Serializable {

    public final static String CONNECTED_CLIENT_IDS_NAME = "StompConnectedAPNSClientIDs";
    /**
     * ApnsClusterListener fetches its cluster maps by these names, so every member must use the
     * same strings.
     */
    public final static String CONNECTED_CLIENTS_MAP_NAME = "StompConnectedAPNSClients";
    public final static String DISCONNECTED_CLIENTS_MAP_NAME = "StompDisconnectedAPNSClients";
    public final static String PENDING_SUBSCRIPTIONS_MAP_NAME = "StompPendingAPNSTopicSubscriptions";
    /**
     * Prefix of a per-member lock name; the listener appends "/" and the removed member's id so
     * that only one node takes over that member's entries.
     */
    public final static String CLUSTER_MEMBER_LOCK_NAME = "StompAPNSClusterMember";

    /**
     * Instances are map keys shared between cluster members, so the serialized form has to agree
     * on every node.
     */
    private static final long serialVersionUID = 2L;

    private byte[] deviceToken;
    private String appID;
    private String destination;
    private String durableName;
    private String subscriptionID;
    private String jsonPayload;
    private MemberId clusterMember;

    /**
     * Accepts a BridgeSession that wraps an ApnsNotifySession, or an ApnsNotifySession itself; any
     * other session, or a bridge wrapping something else, raises IllegalArgumentException.
     */
    private static ApnsNotifySession getApnsNotifySession(IoSession session) {
        ApnsNotifySession result;
        // check if this is the BridgeSession
        BridgeSession bridgeSession = null;
        if ( session instanceof BridgeSession ) {
            bridgeSession = (BridgeSession) session;
            IoSession notifySession = bridgeSession.getNotifySession();
            if ( notifySession instanceof ApnsNotifySession ) {
                result = (ApnsNotifySession) notifySession;
            }
            else {
                throw new IllegalArgumentException("missing ApnsNotifySession");
            }
        }
        // check if this is the ApnsNotifySession
        else if ( session instanceof ApnsNotifySession ) {
            result = (ApnsNotifySession) session;
        }
        else {
            throw new IllegalArgumentException("missing BridgeSession");
        }
        return result;
    }

    /**
     * Raw-field form; like the other constructors, it leaves jsonPayload and clusterMember null
     * until their setters run.
     */
    ApnsTopicSubscription(byte[] deviceToken, String appID, String destination, String subscriptionID, String durableName) {
        this.deviceToken = deviceToken;
        this.appID = appID;
        this.destination = destination;
        this.subscriptionID = subscriptionID;
        this.durableName = durableName;
    }

    public ApnsTopicSubscription(ApnsNotifySession session, String destination, String subscriptionID, String durableName) {
        this.deviceToken = session.getDeviceToken();
        this.appID = session.getAppId();
        this.destination = destination;
        this.subscriptionID = subscriptionID;
        this.durableName = durableName;
    }

    /**
     * Overload resolution picks this constructor for a BridgeSession argument, the
     * ApnsNotifySession one for that type, and the IoSession one for anything else; both wrapper
     * forms unwrap through getApnsNotifySession.
     */
    public ApnsTopicSubscription(BridgeSession session, String destination, String subscriptionID, String durableName) {
        this(getApnsNotifySession(session), destination, subscriptionID, durableName);
    }

    public ApnsTopicSubscription(IoSession session, String destination, String subscriptionID, String durableName) {
        this(getApnsNotifySession(session), destination, subscriptionID, durableName);
    }

    public byte[] getDeviceToken() {
        return deviceToken;
    }

    /**
     * Arrays.toString renders the bytes as text, e.g. {1, -2} becomes "[1, -2]"; equals and
     * getSqlQuery compare tokens through this form rather than byte by byte.
     */
    public String getDeviceTokenString() {
        return Arrays.toString(deviceToken);
    }

    public String getAppId() {
        return appID;
    }

    public String getDestination() {
        return destination;
    }

    public String getSubscriptionId() {
        return subscriptionID;
    }

    public String getDurableName() {
        return durableName;
    }

    public String getJsonPayload() {
        return jsonPayload;
    }

    public void setJsonPayload(String jsonPayload) {
        this.jsonPayload = jsonPayload;
    }

    /**
     * Produces, for example, deviceTokenString = '[1, 2]' AND appId = 'app' AND durableName = 'd'.
     * The payload clause is added only when a payload is set, mirroring how equals treats a
     * missing payload as a wildcard.
     */
    public String getSqlQuery() {
        StringBuilder sb = new StringBuilder();
        sb.append("deviceTokenString = '").append(escapeLiteral(getDeviceTokenString())).append("'");
        sb.append(" AND appId = '").append(escapeLiteral(getAppId())).append("'");
        sb.append(" AND durableName = '").append(escapeLiteral(getDurableName())).append("'");
        String jsonPayload = getJsonPayload();
        if ( jsonPayload != null ) {
            sb.append(" AND jsonPayload = '").append(escapeLiteral(jsonPayload)).append("'");
        }
        return sb.toString();
    }

    /**
     * Doubles each single quote, so a value such as it's becomes it''s and stays a single literal
     * inside the quoted clause.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public MemberId getClusterMember() {
        return clusterMember;
    }

    public void setClusterMember(MemberId clusterMember) {
        this.clusterMember = clusterMember;
    }

    @Override
    public int hashCode() {
        // Only fields that equals always compares are hashed. The payload is left out because
        // equals treats a missing payload as matching any payload.
        int hashCode = Arrays.hashCode(deviceToken);
        hashCode ^= appID.hashCode();
        hashCode ^= durableName.hashCode();
        return hashCode;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if ( o != null && o instanceof ApnsTopicSubscription ) {
            if ( o == this ) {
                result = true;
            }
            else {
                ApnsTopicSubscription that = (ApnsTopicSubscription) o;
                // The do/while(false) lets each failed check break out with result still false.
                do {
                    // Start by verifying device token
                    if ( !(that.getDeviceTokenString().equals(this.getDeviceTokenString())) ) {
                        break;
                    }
                    // Verify APP ID
                    if ( !(that.getAppId().equals(this.getAppId())) ) {
                        break;
                    }
                    // Verify durable name
                    if ( !(that.getDurableName().equals(this.getDurableName())) ) {
                        break;
                    }
                    // Now, verify the JSON payload, only if they both have them
                    String thatPayload = that.getJsonPayload();
                    String thisPayload = this.getJsonPayload();
                    // A null payload on either side matches any payload. For example, two
                    // subscriptions that differ only in that one has payload "{}" and the other
                    // has none are equal.
                    if ( thatPayload != null && thisPayload != null ) {
                        if ( !(thatPayload.equals(thisPayload)) ) {
                            break;
                        }
                    }
                    result = true;
                } while ( false );
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Printed in the cluster listener's debug logs; the payload and cluster member appear only
        // when they are set.
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("deviceToken=").append(getDeviceTokenString());
        sb.append(", appID=").append(getAppId());
        sb.append(", destination=").append(getDestination());
        sb.append(", subscriptionID=").append(subscriptionID);
        sb.append(", durableName=").append(getDurableName());
        String jsonPayload = getJsonPayload();
        if ( jsonPayload != null ) {
            sb.append(", payload=").append(jsonPayload);
        }
        MemberId clusterMember = getClusterMember();
        if ( clusterMember != null ) {
            sb.append(", clusterMember=").append(clusterMember);
        }
        sb.append("}");
        return sb.toString();
    }

}
