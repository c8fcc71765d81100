package com.welnetia.gateway.jms.server.service.proxy.handler;

import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.util.JmsExtension;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;

import java.util.Set;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.mina.core.session.IoSessionEx;

/**
 * Copies the extension set from a connect message onto the gateway session. This happens whether
 * the message is received or written.
 */
public class ProxyExtensionFilter<S extends IoSessionEx> extends JmsFilterAdapter<S> {

    @Override
    public void messageReceived(final IoFilter.NextFilter nextFilter,
            S          session,
            JmsConnectMessage message) throws Exception
    {
        // A connect message without extensions leaves the session attributes unchanged.
        Set<JmsExtension> extensions = message.getExtensions();
        if (extensions != null) {
            // Runs before the message goes down the chain, so later filters already see the
            // extensions.
            setExtensionsForProxy(session, extensions);
        }

        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void filterWrite(final IoFilter.NextFilter nextFilter,
            S               session,
            WriteRequest    writeRequest,
            JmsConnectMessage   message) throws Exception
    {
        Set<JmsExtension> extensions = message.getExtensions();
        if (extensions != null) {
            setExtensionsForProxy(session, extensions);
        }

        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    /**
     * The negotiated and the active attributes both receive the same extension set.
     */
    private void setExtensionsForProxy(S session, Set<JmsExtension> extensions) {
        // Set the extensions that have been negotiated with the client into the
        // gateway session.
        JmsExtension.setNegotiated(session, extensions);

        // The gateway's active extensions attribute is set to the same extensions
        // as the corresponding attribute on the client side connection.
        JmsExtension.setActive(session, extensions);
    }

}
