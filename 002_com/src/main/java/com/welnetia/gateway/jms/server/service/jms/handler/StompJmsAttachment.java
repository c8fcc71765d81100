package com.welnetia.gateway.jms.server.service.jms.handler;

import javax.jms.Message;

// a utility class that encapsulates a Stomp-JMS message attachment
abstract class StompJmsAttachment {

    /**
     * This may itself be another StompJmsAttachment, so attachments can nest.
     */
    private Object originalAttachment;

    /**
     * Unwraps nested StompJmsAttachment objects down to the JMS message; returns null for a null attachment
     */
    static Message getMessage(Object attachment) {
        Message result;
        if (attachment == null) {
            result = null;
        }
        else if (attachment instanceof Message) {
            result = (Message)attachment;
        }
        else {
            // Anything else fails here when assertions are enabled, and fails at the cast
            // otherwise.
            assert (attachment instanceof StompJmsAttachment) :
                   "message attachment must be instance of Message or StompJmsAttachment";
            StompJmsAttachment stompJmsAttachment = (StompJmsAttachment)attachment;
            result = stompJmsAttachment.getMessage();
        }
        return result;
    }

    protected StompJmsAttachment(Object originalAttachment) {
        this.originalAttachment = originalAttachment;
    }

    Message getMessage() {
        return getMessage(originalAttachment);
    }

}
