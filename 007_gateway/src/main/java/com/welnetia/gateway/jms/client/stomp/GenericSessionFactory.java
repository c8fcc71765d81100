/*
 * Creates a session with the given transaction flag and acknowledgement mode.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.JMSException;

interface GenericSessionFactory {
    GenericSession createSession(boolean transacted, int acknowledgeMode) throws JMSException;
}
