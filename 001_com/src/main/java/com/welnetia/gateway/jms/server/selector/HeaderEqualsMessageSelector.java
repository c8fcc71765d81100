/*
 * Selects messages whose named property has a given value; both the name and the value are
 * converted from strings to ByteBuffers once, at construction.
 */
package com.welnetia.gateway.jms.server.selector;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

import java.nio.ByteBuffer;

import org.welnetia.gateway.util.Utils;

public final class HeaderEqualsMessageSelector implements MessageSelector {

    private final ByteBuffer propertyName;
    private final ByteBuffer propertyValue;

    public HeaderEqualsMessageSelector(String propertyName, String propertyValue) {
        this.propertyName = Utils.asByteBuffer(propertyName);
        this.propertyValue = Utils.asByteBuffer(propertyValue);
    }

    @Override
    public boolean accept(JmsMessageMessage message) {
        // The property is looked up by name on each call, and the match is decided by
        // ByteBuffer.equals on the remaining bytes. A null lookup result fails that comparison and
        // returns false.
        return this.getPropertyValue().equals(message.getPropertyValue(this.getPropertyName()));
    }

    public ByteBuffer getPropertyName() {
        return propertyName;
    }

    public ByteBuffer getPropertyValue() {
        return propertyValue;
    }

}
