/*
 * Stand-in for the missing gateway host's AMQP 0-9-1 service: the connection's Open method (class 10, method
 * 40): the virtual host, and the reserved fields after it kept as they came.
 */
package org.welnetia.gateway.service.amqp.amqp091.message;

public class AmqpOpenMessage {

    private String virtualHost;
    private final byte[] reserved;

    public AmqpOpenMessage(String virtualHost, byte[] reserved) {
        this.virtualHost = virtualHost;
        this.reserved = reserved;
    }

    public String getVirtualHost() {
        return virtualHost;
    }

    public void setVirtualHost(String virtualHost) {
        this.virtualHost = virtualHost;
    }

    public byte[] getReserved() {
        return reserved;
    }

    @Override
    public String toString() {
        return "OPEN [virtualHost=" + virtualHost + "]";
    }
}
