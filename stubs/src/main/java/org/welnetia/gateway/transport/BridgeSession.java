/*
 * Stand-in for the missing gateway host: a session carried over another session; codecs encode through its
 * message encoder, which may reuse a broadcast message's cached encoding.
 */
package org.welnetia.gateway.transport;

import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.transport.bridge.CachingMessageEncoder;
import org.welnetia.mina.core.session.IoSessionEx;

public interface BridgeSession extends IoSessionEx {

    /** The resource addresses of a transport session's ends, and the protocol carried over it (if known). */
    TypedAttributeKey<ResourceAddress> LOCAL_ADDRESS = new TypedAttributeKey<>(BridgeSession.class, "localAddress");
    TypedAttributeKey<ResourceAddress> REMOTE_ADDRESS = new TypedAttributeKey<>(BridgeSession.class, "remoteAddress");
    TypedAttributeKey<String> NEXT_PROTOCOL_KEY = new TypedAttributeKey<>(BridgeSession.class, "nextProtocol");

    CachingMessageEncoder getMessageEncoder();
}
