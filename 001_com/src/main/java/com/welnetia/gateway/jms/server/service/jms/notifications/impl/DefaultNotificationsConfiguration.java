/*
 * Holds the notification settings as a list of per-provider configurations plus a map of named
 * properties. Each queue or property-name getter looks up its own key in that map. Both
 * collections are kept by reference, so the getters reflect any later changes their owner makes to
 * them.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications.impl;

import com.welnetia.gateway.jms.server.service.JmsServiceProperty;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsConfiguration;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsProviderConfiguration;

import java.util.List;
import java.util.Map;

public final class DefaultNotificationsConfiguration implements NotificationsConfiguration {

    private final List<NotificationsProviderConfiguration> providerConfigs;
    private final Map<JmsServiceProperty,String> props;

    public DefaultNotificationsConfiguration(List<NotificationsProviderConfiguration> providerConfigs,
                                             Map<JmsServiceProperty,String> props) {
        // These checks run only when assertions are enabled. Otherwise a null map is accepted here
        // and only fails, with NullPointerException, on the first property getter.
        assert providerConfigs != null;
        assert props != null;

        this.providerConfigs = providerConfigs;
        this.props = props;
    }

    @Override
    public List<NotificationsProviderConfiguration> getNotificationProviderConfigurations() {
        return providerConfigs;
    }

    @Override
    public String getNotificationQueues() {
        // Returns the raw string stored under this key, or null when the map has no entry for it.
        // No parsing or defaulting happens here.
        return props.get(JmsServiceProperty.NOTIFICATIONS_PROPERTY_NOTIFICATION_QUEUES);
    }

    @Override
    public String getErrorQueue() {
        return props.get(JmsServiceProperty.NOTIFICATIONS_PROPERTY_ERROR_QUEUE);
    }

    @Override
    public String getBadgeNumberPropertyName() {
        return props.get(JmsServiceProperty.NOTIFICATIONS_PROPERTY_BADGE_NUMBER_PROP_NAME);
    }

    @Override
    public String getColorPropertyName() {
        return props.get(JmsServiceProperty.NOTIFICATIONS_PROPERTY_COLOR_PROP_NAME);
    }

    @Override
    public String getIconPropertyName() {
        return props.get(JmsServiceProperty.NOTIFICATIONS_PROPERTY_ICON_PROP_NAME);
    }

    @Override
    public String getSoundPropertyName() {
        return props.get(JmsServiceProperty.NOTIFICATIONS_PROPERTY_SOUND_PROP_NAME);
    }

    @Override
    public String getTitlePropertyName() {
        return props.get(JmsServiceProperty.NOTIFICATIONS_PROPERTY_TITLE_PROP_NAME);
    }
}
