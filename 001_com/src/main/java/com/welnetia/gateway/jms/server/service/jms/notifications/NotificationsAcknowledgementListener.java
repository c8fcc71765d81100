/*
 * Callbacks that receive a NotificationsEvent on success or on error.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications;

public interface NotificationsAcknowledgementListener {
    public void onSuccess(NotificationsEvent event);
    public void onError(NotificationsEvent event);
}
