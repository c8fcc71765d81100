/*
 * Stand-in for the missing gateway host: its launcher. Gives the startup logger that plug-ins log to.
 */
package org.welnetia.gateway.server;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Launcher {

    private static final Logger GATEWAY_STARTUP_LOGGER = LoggerFactory.getLogger("gateway.startup");

    private Launcher() {
    }

    public static Logger getGatewayStartupLogger() {
        return GATEWAY_STARTUP_LOGGER;
    }
}
