/*
 * Stand-in for the missing gateway host: the factory of the host's transport acceptors and connectors that
 * the host hands to services. No service of this build asks it for one yet; the stand-in host's tcp and ws
 * transports are bound through the ServiceContext.
 */
package org.welnetia.gateway.transport;

public class BridgeServiceFactory {
}
