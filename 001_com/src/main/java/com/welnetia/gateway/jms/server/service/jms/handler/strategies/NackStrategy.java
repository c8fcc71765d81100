/*
 * Declares whether a message can be negatively acknowledged, and how. NONE answers false to
 * canNackMessage and throws UnsupportedOperationException from nack, so nack must not be called on
 * NONE.
 */
package com.welnetia.gateway.jms.server.service.jms.handler.strategies;

import javax.jms.JMSException;
import javax.jms.Message;

public interface NackStrategy {

    boolean canNackMessage();
    void nack(Message message) throws JMSException;

    public static final NackStrategy NONE = new NackStrategy() {

        @Override
        public boolean canNackMessage() {
            return false;
        }

        @Override
        public void nack(Message message) throws JMSException {
            throw new UnsupportedOperationException("NackStrategy.nack");
        }
    };

}
