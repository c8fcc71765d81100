/*
 * Stand-in for the missing gateway host: the initializer a service hands to bind, run on each new session
 * before its sessionCreated event (here: an IoSessionInitializer with nothing to add).
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.session.IoSessionInitializer;

public abstract class BridgeSessionInitializerAdapter<F extends IoFuture> implements IoSessionInitializer<F> {
}
