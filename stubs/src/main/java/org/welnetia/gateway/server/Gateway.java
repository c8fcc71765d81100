/*
 * Stand-in for the missing gateway host: the gateway's main class. Services find their packaged default
 * properties under this class's package (META-INF/services/org/welnetia/gateway/server/services/properties).
 */
package org.welnetia.gateway.server;

public final class Gateway {

    private Gateway() {
    }
}
