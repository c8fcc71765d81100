/*
 * Negotiates protocol extensions during the connect handshake: each CONNECT, read or written,
 * stores its non-null extension set in an instance field, and when the CONNECTED reply is written
 * that requested set is compared with the reply's active set. Requested DURABLE, MAP_MESSAGE and
 * TYPED_PROPERTIES entries missing from the reply are added, and the result is recorded on the
 * session and written back into the reply. A CONNECTED read from the peer has its list recorded on
 * the session as negotiated, unchanged. The CONNECT must pass through before the CONNECTED, or the
 * requested set is still empty.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.util.ClientIdStrategy;
import com.welnetia.gateway.jms.server.util.JmsExtension;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.mina.core.session.IoSessionEx;

public class ExtensionFilter<S extends IoSessionEx> extends JmsFilterAdapter<S> {

    /**
     * Starts empty, so a CONNECTED written with no prior CONNECT requests nothing. Each CONNECT
     * with a non-null set replaces it, and nothing merges them.
     */
    private Set<JmsExtension> requestedExtensions = Collections.emptySet();
    /**
     * NONE by default; its durable name format decides whether the negotiated DURABLE entry
     * carries a "format" parameter.
     */
    private ClientIdStrategy clientIdStrategy = ClientIdStrategy.NONE;

    public void setClientIdStrategy(ClientIdStrategy clientIdStrategy) {
        this.clientIdStrategy = clientIdStrategy;
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsConnectMessage message) throws Exception {
        Set<JmsExtension> extensions = message.getExtensions();
        // A CONNECT without extensions leaves the previously requested set in place.
        if (extensions != null) {
            requestedExtensions = extensions;
        }

        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsConnectedMessage message) throws Exception {
        Set<JmsExtension> active = message.getExtensions();
        // Normalizing null to empty lets the contains checks below run without null tests.
        if (active == null) {
            active = Collections.emptySet();
        }

        if (!active.isEmpty()) {
            JmsExtension.setActive(session, active);
        }

        Set<JmsExtension> negotiated = null;
        // With a format, DURABLE is always rebuilt. Without one, it is added only if the reply
        // lacks it, so a reply already holding DURABLE and no format is left alone.
        if (requestedExtensions.contains(JmsExtension.DURABLE)) {
            String durableNameFormat = clientIdStrategy.getDurableNameFormatForClient();
            if (durableNameFormat != null || !active.contains(JmsExtension.DURABLE)) {
                JmsExtension durable = durableNameFormat != null ? new JmsExtension(JmsExtension.Kind.DURABLE, "format", durableNameFormat) : JmsExtension.DURABLE;
                // Copies the active set, so the reply's own set is never mutated.
                negotiated = new TreeSet<JmsExtension>(active);
                // replace any existing DURABLE extension with the negotiated one
                negotiated.remove(JmsExtension.DURABLE);
                negotiated.add(durable);
            }
        }

        if (requestedExtensions.contains(JmsExtension.MAP_MESSAGE) && !active.contains(JmsExtension.MAP_MESSAGE)) {
            // The copy is made lazily and shared with the DURABLE branch, so later additions
            // accumulate in one set. Example: requested {MAP_MESSAGE, TYPED_PROPERTIES}, active {}
            // gives {MAP_MESSAGE, TYPED_PROPERTIES}.
            negotiated = negotiated == null ? new TreeSet<JmsExtension>(active) : negotiated;
            negotiated.add(JmsExtension.MAP_MESSAGE);
        }
        if (requestedExtensions.contains(JmsExtension.TYPED_PROPERTIES) && !active.contains(JmsExtension.TYPED_PROPERTIES)) {
            negotiated = negotiated == null ? new TreeSet<JmsExtension>(active) : negotiated;
            negotiated.add(JmsExtension.TYPED_PROPERTIES);
        }
        if (negotiated == null && ! active.isEmpty()) {
        	// if no negotiated extensions, send the active extensions
        	negotiated = active;
        }
        // If nothing was added and the active set is empty, negotiated stays null, and null is
        // what the session and the message receive.
        JmsExtension.setNegotiated(session, negotiated);

        message.setExtensions(negotiated);

        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsConnectedMessage message) throws Exception {
        // The peer's list is taken as-is, null included.
        JmsExtension.setNegotiated(session, message.getExtensions());

        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsConnectMessage message) throws Exception {
        // Same rule as for an inbound CONNECT: a null set keeps the earlier request.
        Set<JmsExtension> extensions = message.getExtensions();
        if (extensions != null) {
            requestedExtensions = extensions;
        }

        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    public ClientIdStrategy getClientIdValidator() {
        return clientIdStrategy;
    }
}
