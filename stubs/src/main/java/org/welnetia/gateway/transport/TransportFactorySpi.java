/*
 * Stand-in for the missing gateway host: a transport's entry point, found through META-INF/services.
 */
package org.welnetia.gateway.transport;

import java.util.Collection;
import java.util.Map;

public abstract class TransportFactorySpi {

    public abstract String getTransportName();

    public abstract Collection<String> getSchemeNames();

    public abstract Transport newTransport(Map<String, ?> configuration);
}
