/*
 * Extends a session with disposal state and a set of subscribers that can be removed by
 * subscription ID.
 */
package com.welnetia.gateway.jms.server.service.jms;

import java.nio.ByteBuffer;

public interface StompJmsDisposableSession extends StompJmsSession {

    boolean isDisposing();
    void dispose();

    StompJmsSubscriber[] getSessionSubscribers();
    StompJmsSubscriber removeSubscriber(ByteBuffer subscriptionId);

}
