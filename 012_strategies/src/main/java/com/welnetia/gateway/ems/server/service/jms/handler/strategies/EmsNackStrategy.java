/*
 * Negative-acknowledges a message through the EMS library and decides from the message's
 * expiration how to handle a failed recovery: rethrow it, log a warning, or only log at debug.
 */
package com.welnetia.gateway.ems.server.service.jms.handler.strategies;

import com.welnetia.gateway.jms.server.service.jms.handler.strategies.NackStrategy;
import com.tibco.tibjms.Tibjms;

import javax.jms.JMSException;
import javax.jms.Message;

import org.welnetia.gateway.server.Launcher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Nack strategy for the EMS client library: a message is negative-acknowledged
 * by asking the library to recover it with Tibjms.recoverMsg.
 */
public class EmsNackStrategy implements NackStrategy {
    private static final Logger logger = LoggerFactory.getLogger(EmsNackStrategy.class);

    @Override
    public boolean canNackMessage() {
        // Callers can treat nack as supported for every message, because this never reports
        // otherwise.
        return true;
    }

    @Override
    public void nack(Message message) throws JMSException {
        if(logger.isTraceEnabled()) {
            // Formatting happens only inside the trace check, so the message is not rendered when
            // tracing is off.
            logger.trace(String.format("Calling Tibjms.recoverMsg(message) for message %s", message));
        }

        try {
            Tibjms.recoverMsg(message);
        } catch (JMSException e) {
            // If reading the expiration throws, that exception replaces the recovery failure. A
            // JMS expiration of 0 means the message never expires.
            Long expiryTime = message.getJMSExpiration();
            if (expiryTime.longValue() == 0L) {
                // the message never expires: propagate the failure
                throw e;
            }

            // For example, an expiration 5000 ms after now logs a warning, while one earlier than
            // now is logged at debug only.
            if (expiryTime > System.currentTimeMillis()) {
                // message did not expire
                String warning = String.format("Ignoring exception %s from Tibjms.recoverMsg, the following unacknowledged message may not be redelivered: %s",
                        e, message);
                // The recovery exception is swallowed on this branch and the expired branch, so
                // nack returns normally although redelivery may not happen.
                Launcher.getGatewayStartupLogger().warn(warning);
            }
            else {
                // message expired
                logger.debug(String.format("Ignoring exception %s from Tibjms.recoverMsg on expired message: %s", e, message));
            }
        }
    }
}
