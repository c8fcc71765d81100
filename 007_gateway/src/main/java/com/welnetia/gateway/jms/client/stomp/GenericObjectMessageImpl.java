/*
 * Implements an object message whose body is a single Serializable value, alongside the
 * acknowledgement listener held by the base message. The body can be replaced only while
 * checkWritable allows it. clearBody resets the body, and getBodyAsBytes serializes it on demand.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.io.IOException;
import java.io.Serializable;

import javax.jms.JMSException;

class GenericObjectMessageImpl extends GenericMessageImpl implements GenericObjectMessage {

    private Serializable object;

    protected GenericObjectMessageImpl(Serializable object, GenericAcknowledgementListener acknowledgementListener) {
        super(acknowledgementListener);
        this.object = object;
    }

    @Override
    public void clearBody() throws JMSException {
        super.clearBody();
        // The body becomes null as well, so getObject returns null after a clear.
        object = null;
    }

    public Serializable getObject() throws JMSException {
        return object;
    }

    public void setObject(Serializable object) throws JMSException {
        checkWritable();
        this.object = object;
    }

    @Override
    public byte[] getBodyAsBytes() throws IOException {
        ByteArrayObjectOutputStream outputStream = new ByteArrayObjectOutputStream();
        outputStream.writeObject(object);
        return outputStream.getBytes();
    }

    /**
     * The copy shares the same object reference; the body is not copied deeply.
     */
    protected GenericObjectMessageImpl createGenericMessage() {
        return new GenericObjectMessageImpl(object, acknowledgementListener);
    }

    @Override
    public GenericObjectMessageImpl clone() {
        GenericObjectMessageImpl clonedMessage = (GenericObjectMessageImpl) super.clone();
        return clonedMessage;
    }
}
