/*
 * Creates Firebase notification providers from the configuration handed to initialize. initialize
 * must be called first, because createNotificationsProvider passes the stored configuration and
 * logger straight to each new provider.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications.impl;

import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsProvider;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsProviderConfiguration;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsProviderFactory;

import org.slf4j.Logger;

public class FirebaseNotificationsProviderFactory implements NotificationsProviderFactory {
    private FirebaseNotificationsProviderConfiguration providerConfig;
    private Logger logger;

    @Override
    public void initialize(NotificationsProviderConfiguration providerConfig,
                           Logger logger) {
        // Passing any other kind of provider configuration fails here with ClassCastException.
        this.providerConfig = (FirebaseNotificationsProviderConfiguration) providerConfig;
        this.logger = logger;
    }

    @Override
    public NotificationsProvider createNotificationsProvider() {
        return new FirebaseNotificationsProvider(providerConfig, logger);
    }
}
