package com.welnetia.gateway.jms.server.message;

/**
 * JMS server message
 */
public abstract class JmsServerMessage extends JmsMessage {
}
