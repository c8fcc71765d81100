/*
 * Factory interface: initialize hands it a provider configuration and a logger, and
 * createNotificationsProvider returns a NotificationsProvider.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications;

import org.slf4j.Logger;

public interface NotificationsProviderFactory {

    void initialize(NotificationsProviderConfiguration configuration, Logger logger);

    NotificationsProvider createNotificationsProvider();

}
