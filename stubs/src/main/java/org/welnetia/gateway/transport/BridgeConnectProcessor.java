/*
 * Stand-in for the missing gateway host: the processor of connected bridge sessions, as of accepted ones.
 */
package org.welnetia.gateway.transport;

public class BridgeConnectProcessor<S extends AbstractBridgeSession<?, ?>> extends BridgeAcceptProcessor<S> {
}
