/*
 * Contract for a push-notifications backend connection: a lifecycle of four states, pending-count
 * and flow-control figures that callers poll before sending, per-token sends, and an
 * acknowledgement listener slot.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications;

import java.io.IOException;

public interface NotificationsProvider {

    public static enum State {
	CONNECTING, OPEN, DRAINING, CLOSED
    }

    NotificationsAcknowledgementListener getAcknowledgementListener();

    void setAcknowledgementListener(NotificationsAcknowledgementListener listener);

    int getPendingNotificationsMessageCount();

    int getFlowControlLimit();

    State getState();

    void connect() throws IOException;

    void disconnect() throws IOException;

    void send(NotificationsMessage message, String token) throws IOException;

}
