/*
 * Creates a channel bound to the given listener; creation may throw.
 */
package com.welnetia.gateway.jms.client.internal;

public interface GenericChannelFactory {

    GenericChannel createChannel(GenericChannelListener listener) throws Exception;

}
