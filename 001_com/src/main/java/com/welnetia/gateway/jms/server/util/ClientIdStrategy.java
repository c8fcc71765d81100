package com.welnetia.gateway.jms.server.util;

import com.welnetia.gateway.jms.server.message.JmsConnectMessage;

import java.nio.ByteBuffer;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.util.Utils;

/**
 * This class encapsulates a set of methods used by the JMS service to validate/enforce correct
 * usage of client IDs and durable subscriber names.
 */
public abstract class ClientIdStrategy {
    /**
     * Called once per CONNECT; when DURABLE was requested it may record the client ID and build
     * the name pattern that later durable subscribes are checked against.
     */
    public abstract void validateClientId(NextFilter nextFilter, IoSession session, JmsConnectMessage connect);

    /**
     * Any rejection writes an error to the client, closes the session and throws
     * IllegalArgumentException, so callers must not carry on processing after a failure.
     */
    public abstract void validateCreateDurableSubscriber(NextFilter nextFilter, IoSession session, ByteBuffer receipt, ByteBuffer durableName);

    /**
     * @return the configured format to be used by clients for durable name. Use this to instruct clients on how to construct
     *         durable names
     */
    public abstract String getDurableNameFormatForClient();

    /**
     * A ClientIdStrategy that does nothing.
     */
    public static final ClientIdStrategy NONE = new ClientIdStrategy() {
        @Override
        public void validateClientId(NextFilter nextFilter, IoSession session, JmsConnectMessage connect) {
        }
        
        @Override
        public void validateCreateDurableSubscriber(NextFilter nextFilter, IoSession session, ByteBuffer receipt, ByteBuffer durableName) {
        }
        
        @Override
        public String getDurableNameFormatForClient() {
            // Null tells callers there is no durable name format to advertise to clients.
            return null;
        }
    };

    /**
     * Create a new ClientIdStrategy 
     * @param clientDurableNameFormat a Java string format that includes '%1$s' and '%2$s' to be used as placeholders
     *            for the client ID and durable name, respectively. See {@link java.util.Formatter#format(String, Object...)}
     *            for the specific rules concerning Java format strings. Use null if no client enforcement is required.
     * @return a ClientIdStrategy
     */
    public static ClientIdStrategy create(String clientDurableNameFormat) {
        return new DefaultClientIdStrategy(clientDurableNameFormat);
    }
    
    /**
     * Holds per-connection state in clientId and durableNamePattern, so one instance must not be
     * shared across sessions.
     */
    private static final class DefaultClientIdStrategy extends ClientIdStrategy {

        private final String durableNameFormat;
        private ByteBuffer clientId = null;
        private Pattern durableNamePattern = null; 
        
        DefaultClientIdStrategy(String clientDurableNameFormat) {
            this.durableNameFormat = clientDurableNameFormat;
        }

        @Override
        public String getDurableNameFormatForClient() {
            // For example, a format of "%1$s.%2$s" yields "{clientID}.{durableName}" as the hint
            // shown to clients.
            return durableNameFormat != null ? String.format(durableNameFormat, "{clientID}", "{durableName}") : null;
        }
        
        @Override
        public void validateClientId(NextFilter nextFilter, IoSession session, JmsConnectMessage connect) {

            Set<JmsExtension> requestedExtensions = connect.getExtensions();
            // Without the DURABLE extension, client IDs are ignored and the stored clientId and
            // pattern stay as they were.
            if (requestedExtensions == null || !requestedExtensions.contains(JmsExtension.DURABLE)) {
                return;
            }

            // does client want to send a client id?
            clientId = connect.getClientId();
            if (clientId != null) {
                // A client ID without a configured format is rejected, because there is no pattern
                // to check durable names against.
                if (durableNameFormat == null) {
                    filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, null,
                            "Service property \"client.durable.name.format\" must be set in order to use client IDs");
                }
                else {
                    // the client ID is matched literally, any durable name is accepted in its place
                    durableNamePattern = Pattern.compile(String.format(durableNameFormat, Pattern.quote(Utils.asString(clientId)), ".*"));
                }
            }
         
            return;
        }
        
        @Override
        public void validateCreateDurableSubscriber(NextFilter nextFilter,
                                                    IoSession session,
                                                    ByteBuffer receipt,
                                                    ByteBuffer durableName) {
     
            // Checks the negotiated set stored on the session, not the extensions requested in
            // CONNECT.
            if (!JmsExtension.DURABLE.isNegotiated(session)) {
                filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, null, 
                        "Unsupported SUBSCRIBE property durable subscriber name specified");
            }
            else if (durableNameFormat != null && clientId == null) {
                // When a format is configured, every durable subscriber needs a client ID set on
                // the connection.
                filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, receipt, 
                        "Unable to create durable subscriber: no client ID was set on the connection but service property \"client.durable.name.format\" is set");
            }
            else {
                String name = Utils.asString(durableName);
                // A null pattern means no format and no client ID, so any name is accepted.
                // matches() must cover the whole name, not just a prefix.
                if (durableNamePattern != null && !durableNamePattern.matcher(name).matches()) {
                    filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, receipt,
                            String.format("Invalid durable subscriber name \"%s\", does not match required pattern \"%s\"", name, durableNamePattern.pattern()));
                }
            }

        }

        /**
         * The error is sent and the session closed before throwing, so the client is told even
         * though the caller sees an exception.
         */
        private void filterWriteErrorDisconnectedCloseAndThrow(NextFilter nextFilter,
                                                               IoSession session,
                                                               ByteBuffer receipt,
                                                               String errorMessage) {
            // inform the client and disconnect
            JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, receipt, errorMessage);

            throw new IllegalArgumentException(errorMessage);
        }
            
    }
}
