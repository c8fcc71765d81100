/*
 * Stand-in for the missing gateway host: an extension of the proxy services, found through META-INF/services.
 * The proxy accept handler calls each extension when it creates an accepted session (its filter chain set up,
 * the service's properties at hand) and once that session is attached to its connected session.
 */
package org.welnetia.gateway.service.proxy;

import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.mina.core.session.IoSessionEx;

public interface ProxyServiceExtensionSpi {

    default void initAcceptSession(IoSession acceptSession, ServiceProperties properties) {
    }

    default void proxiedConnectionEstablished(IoSessionEx acceptSession, IoSessionEx connectedSession) {
    }
}
