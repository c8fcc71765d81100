/*
 * Defines the test that decides whether a message is accepted.
 */
package com.welnetia.gateway.jms.server.selector;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

public interface MessageSelector {

    boolean accept(JmsMessageMessage message);

}
