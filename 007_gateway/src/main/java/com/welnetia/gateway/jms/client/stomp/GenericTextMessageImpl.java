/*
 * Holds a message body as a String. Messages built empty are writable. Messages built with text
 * start read-only. A copy made through createGenericMessage carries the same text and
 * acknowledgement listener into a new instance.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.io.IOException;

import javax.jms.JMSException;

class GenericTextMessageImpl extends GenericMessageImpl implements GenericTextMessage {

    private String text;

    public GenericTextMessageImpl() {
        this(null);
    }

    public GenericTextMessageImpl(GenericAcknowledgementListener acknowledgementListener) {
        super(acknowledgementListener);
        writable = true;
    }

    public GenericTextMessageImpl(String text, GenericAcknowledgementListener acknowledgementListener) {
        super(acknowledgementListener);
        this.text = text;
        // A message built with its text is read-only, so a later setText is rejected by
        // checkWritable.
        writable = false;
    }

    public void setText(String value) throws JMSException {
        checkWritable();
        this.text = value;
    }

    public String getText() {
        return text;
    }

    @Override
    public void clearBody() throws JMSException {
        super.clearBody();
        text = null;
    }

    /**
     * Uses the UTF-8 charset, and throws NullPointerException when no text has been
     * set.
     */
    public byte[] getBodyAsBytes() throws IOException {
        // The text is encoded on each call, so later changes through setText show up in the next
        // result.
        return text.getBytes("UTF-8");
    }

    @Override
    protected GenericMessageImpl createGenericMessage() {
        // The copy goes through the text-carrying constructor, so it is read-only whether or not
        // this message was writable.
        return new GenericTextMessageImpl(text, acknowledgementListener);
    }

    @Override
    public GenericMessageImpl clone() {
        return super.clone();
    }
}
