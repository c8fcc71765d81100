/*
 * Abstract subclass of StompMessage that adds no fields or behaviour.
 */
package com.welnetia.gateway.jms.server.codec;

public abstract class StompServerMessage extends StompMessage {

    public StompServerMessage() {
    }

}
