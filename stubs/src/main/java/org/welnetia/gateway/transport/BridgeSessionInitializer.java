/*
 * Stand-in for the missing gateway host: initializes a session of a layered transport; the initializer for
 * the session beneath it (of the given transport protocol) is its parent initializer.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.resource.address.Protocol;

public interface BridgeSessionInitializer<T extends IoFuture> extends IoSessionInitializer<T> {

    BridgeSessionInitializer<T> getParentInitializer(Protocol protocol);
}
