/*
 * Prepares the EMS client library so that close may be called from inside its own callbacks.
 */
package com.welnetia.gateway.ems.server.service.jms.handler.strategies;

import com.welnetia.gateway.jms.server.service.jms.handler.strategies.InitializationStrategy;
import com.tibco.tibjms.Tibjms;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmsInitializationStrategy implements InitializationStrategy {
    private static final Logger logger = LoggerFactory.getLogger(EmsInitializationStrategy.class);

    /**
     * The setting goes through a static library call, so it applies process-wide rather than to
     * one connection.
     */
    @Override
    public void initialize() {
        if(logger.isDebugEnabled()) {
            logger.debug("Initializing EMS client library: calling Tibjms.setAllowCloseInCallback(true)");
        }

        // allow close to be called from within EMS client library callbacks
        Tibjms.setAllowCloseInCallback(true);
    }
}
